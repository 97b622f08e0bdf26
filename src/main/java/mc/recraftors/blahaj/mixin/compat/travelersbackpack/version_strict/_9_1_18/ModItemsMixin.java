/*
 * Adds a Blahaj backpack item to the Traveler's Backpack mod when its ModItems.init finishes. The
 * map DataHolder keeps for "travelersbackpack" is shared state: the item is built from the block
 * stored there under "block", registered in field_41178 as Blahaj.MOD_ID:blahaj_backpack, and
 * written back under "item". The block therefore has to be in the map before init runs, or null
 * reaches the constructor.
 */
package mc.recraftors.blahaj.mixin.compat.travelersbackpack.version_strict._9_1_18;

import com.tiviacz.travelersbackpack.init.ModItems;
import com.tiviacz.travelersbackpack.items.TravelersBackpackItem;

import java.util.Map;

import mc.recraftors.blahaj.Blahaj;
import mc.recraftors.blahaj.compat.DataHolder;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ModItems.class, remap = false)
public class ModItemsMixin {
    @Unique
    private static TravelersBackpackItem blahajBackpack;

    /**
     * TAIL places this registration after everything init does on its own.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private static void initTailInjectorNew(CallbackInfo ci) {
        Map<String, Object> modMap = DataHolder.modMap("travelersbackpack");
        String travelerName = "blahaj_backpack";
        // The texture path and the registry id share one name, giving
        // textures/model/blahaj_backpack.png.
        blahajBackpack = new TravelersBackpackItem((class_2248) modMap.get("block"), new class_2960(Blahaj.MOD_ID, "textures/model/" + travelerName + ".png"));
        class_2378.method_10230(class_7923.field_41178, new class_2960(Blahaj.MOD_ID, travelerName), blahajBackpack);
        modMap.put("item", blahajBackpack);
    }
}
