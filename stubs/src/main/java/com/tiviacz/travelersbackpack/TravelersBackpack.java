// Stand-in for the backpack mod's initializer: registers its items.
package com.tiviacz.travelersbackpack;

import com.tiviacz.travelersbackpack.init.ModItems;

import net.fabricmc.api.ModInitializer;

public class TravelersBackpack implements ModInitializer {
    @Override public void onInitialize() { ModItems.init(); }
}
