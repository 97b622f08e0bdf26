// Stand-in for Minecraft 1.20.1's Recipe.
package net.minecraft;

public interface class_1860<C> {
    class_2960 method_8114();
}
