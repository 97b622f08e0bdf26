// Stand-in for the backpack mod's TravelersBackpackItem.
package com.tiviacz.travelersbackpack.items;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;

public class TravelersBackpackItem extends class_1792 {
    /**
     * Both arguments are ignored here, while the mod's item keeps its block.
     */
    public TravelersBackpackItem(class_2248 block, class_2960 texture) { super(new class_1792.class_1793()); }
}
