// Stand-in for Minecraft's ItemRenderer: keeps what it last drew, and how.
package net.minecraft;

import org.joml.Matrix4f;

public class class_918 {
    public class_1799 lastStack;
    public Matrix4f lastMatrix;

    /**
     * Nothing is drawn here, while the game renders the stack's model; only the stack and a copy
     * of the top matrix are recorded.
     */
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        this.lastStack = stack;
        this.lastMatrix = new Matrix4f(matrices.method_23760().method_23761());
    }
}
