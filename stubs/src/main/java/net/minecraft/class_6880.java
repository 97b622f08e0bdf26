// Stand-in for Minecraft 1.20.1's RegistryEntry.
package net.minecraft;

public interface class_6880<T> {}
