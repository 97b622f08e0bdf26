// Stand-in for the backpack mod's ModItems: init() is where the mod registers its items; the
// backpack's own items are left out.
package com.tiviacz.travelersbackpack.init;

public class ModItems {
    public static void init() {}
}
