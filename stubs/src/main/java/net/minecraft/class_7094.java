// Stand-in for Minecraft's AnimationState.
package net.minecraft;

public class class_7094 {
    private long updatedAt = Long.MAX_VALUE;

    public void method_41322(int age) { this.updatedAt = age * 1000L / 20L; }
    public void method_41325() { this.updatedAt = Long.MAX_VALUE; }
    public boolean method_41327() { return this.updatedAt != Long.MAX_VALUE; }
}
