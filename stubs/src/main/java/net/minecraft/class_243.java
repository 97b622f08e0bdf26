// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public static class_243 method_24955(class_2382 vec) {
        return new class_243(vec.method_10263() + 0.5, vec.method_10264(), vec.method_10260() + 0.5);
    }

    public class_243 method_1019(class_243 vec) {
        return new class_243(this.field_1352 + vec.field_1352, this.field_1351 + vec.field_1351, this.field_1350 + vec.field_1350);
    }

    public class_243 method_1021(double value) {
        return new class_243(this.field_1352 * value, this.field_1351 * value, this.field_1350 * value);
    }

    public double method_10216() { return this.field_1352; }
    public double method_10214() { return this.field_1351; }
    public double method_10215() { return this.field_1350; }
}
