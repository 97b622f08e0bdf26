// Stand-in for Minecraft's FluidState: height 0 is no fluid.
package net.minecraft;

public class class_3610 {
    private final float height;
    private final boolean still;

    public class_3610(float height, boolean still) {
        this.height = height;
        this.still = still;
    }

    public boolean method_15769() { return this.height <= 0; }
    public boolean method_15771() { return this.still; }
    public float method_20785() { return this.height; }
}
