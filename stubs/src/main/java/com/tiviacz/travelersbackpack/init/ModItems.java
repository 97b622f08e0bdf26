// Stand-in for the backpack mod's ModItems, its own items left out.
package com.tiviacz.travelersbackpack.init;

public class ModItems {
    public static void init() {}
}
