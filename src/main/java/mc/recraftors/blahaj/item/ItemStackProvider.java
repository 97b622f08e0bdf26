package mc.recraftors.blahaj.item;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

/**
 * Implemented by every item stack through ItemStackMixin.
 */
public interface ItemStackProvider {
    /**
     * The blahaj$ prefix keeps these apart from methods that other mixins add to ItemStack.
     */
    class_1799 blahaj$getStack();

    class_2960 blahaj$getEntityTexture();
}
