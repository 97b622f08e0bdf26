// Stand-in for Minecraft 1.20.1's FluidState: a height inside its block, 0 to
// 1 as in the game (0 is no fluid), and whether the fluid is still.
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
