// Stand-in for Minecraft's Recipe.
package net.minecraft;

public interface class_1860<C> {
    class_2960 method_8114();
}
