/*
 * Lets a class_1799 act as an ItemStackProvider: blahaj$getStack hands back the instance itself,
 * and blahaj$getEntityTexture looks up the id that registry field_41178 holds for the stack's item
 * from method_7909.
 */
package mc.recraftors.blahaj.mixin;

import mc.recraftors.blahaj.item.ItemStackProvider;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1799.class)
public abstract class ItemStackMixin implements ItemStackProvider {
    @Shadow
    public abstract class_1792 method_7909();

    @Override
    public class_1799 blahaj$getStack() {
        // The cast goes through Object because the compiler types this as the mixin class, which
        // it cannot cast to class_1799 directly.
        return (class_1799) (Object) this;
    }

    @Override
    public class_2960 blahaj$getEntityTexture() {
        return class_7923.field_41178.method_10221(this.method_7909());
    }
}
