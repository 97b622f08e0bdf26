/*
 * Keeps hidden recipes out of the recipe book. At the head of unlockRecipes the incoming
 * collection argument is swapped for a filtered copy, so the unlock logic only ever sees recipes
 * whose method_8114 result Blahaj.isHidden rejects.
 */
package mc.recraftors.blahaj.mixin;

import java.util.ArrayList;
import java.util.Collection;

import mc.recraftors.blahaj.Blahaj;

import net.minecraft.class_1860;
import net.minecraft.class_3441;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_3441.class)
public abstract class ServerRecipeBookMixin {
    // Drops hidden recipes before they can be unlocked
    @ModifyVariable(
            method = "unlockRecipes",
            at = @At(
                    value = "HEAD"
            ),
            argsOnly = true
    )
    private Collection<class_1860<?>> glitchNoUnlock(Collection<class_1860<?>> recipes) {
        // Filtering a copy leaves the caller's collection unchanged; calling removeIf on the
        // argument itself would modify it.
        Collection<class_1860<?>> visibleRecipes = new ArrayList<>(recipes);
        visibleRecipes.removeIf(r -> Blahaj.isHidden(r.method_8114()));
        return visibleRecipes;
    }
}
