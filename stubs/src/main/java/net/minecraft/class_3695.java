// Stand-in for Minecraft's Profiler.
package net.minecraft;

public interface class_3695 {
    void method_15396(String location);

    void method_15407();
}
