// Stand-in for Minecraft's ServerRecipeBook.
package net.minecraft;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class class_3441 {
    private final Set<class_2960> recipes = new HashSet<>();

    /**
     * Only counts newly added ids; unlike the game, it sends no packet to the player.
     */
    public int method_14903(Collection<class_1860<?>> recipes, class_3222 player) {
        int count = 0;
        for (class_1860<?> recipe : recipes) {
            if (this.recipes.add(recipe.method_8114())) {
                count++;
            }
        }
        return count;
    }
}
