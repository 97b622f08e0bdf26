// Stand-in for Minecraft's Vec3i.
package net.minecraft;

public class class_2382 {
    private final int x;
    private final int y;
    private final int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return this.x; }
    public int method_10264() { return this.y; }
    public int method_10260() { return this.z; }
    /**
     * This always returns a plain class_2382, even when called on a class_2338, while the game's
     * BlockPos overrides offset to return a BlockPos.
     */
    public class_2382 method_35851(class_2350 direction) {
        return new class_2382(this.x + direction.method_10148(), this.y + direction.method_10164(), this.z + direction.method_10165());
    }

    @Override public boolean equals(Object o) { return o instanceof class_2382 v && v.x == this.x && v.y == this.y && v.z == this.z; }
    @Override public int hashCode() { return (this.y + this.z * 31) * 31 + this.x; }
}
