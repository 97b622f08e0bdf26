// Stand-in for Minecraft's PlayerEntity: a player in creative or not.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final boolean creative;

    public class_1657(class_1937 world, boolean creative) {
        super(null, world);
        this.creative = creative;
    }

    public boolean method_7337() { return this.creative; }
}
