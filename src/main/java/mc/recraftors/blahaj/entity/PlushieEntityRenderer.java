/*
 * Renders plushie entities. Each frame it looks up the pose provider registered for the entity's
 * item id, falls back to PlushiePose.DEFAULT, and lets that provider draw the item before the base
 * render runs.
 */
package mc.recraftors.blahaj.entity;

import mc.recraftors.blahaj.Blahaj;
import mc.recraftors.blahaj.item.ItemStackProvider;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.class_918;

public class PlushieEntityRenderer<T extends PlushieEntity> extends class_897<T> {
    /**
     * About 0.354. PlushiePose uses it as the radius of the yaw-dependent shift and as the base of
     * each constant's z shift.
     */
    public static final double ENTITY_RADIUS = 0.5d / Math.sqrt(2d);
    private final class_918 itemRenderer;

    public PlushieEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemRenderer = ctx.method_32168();
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        Blahaj.poseProviderSupplier(class_7923.field_41178.method_10221(entity.getStack().method_7909())).orElse(PlushiePose.DEFAULT)
                .render(entity, yaw, tickDelta, matrices, vertexConsumers, light, this, this.itemRenderer);
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(T entity) {
        // The stack object must implement ItemStackProvider at runtime, or this cast fails.
        return ((ItemStackProvider)(Object)entity.getStack()).blahaj$getEntityTexture();
    }

    @Override
    public class_243 method_23169(T entity, float tickDelta) {
        // Takes 0.3 of the x and z parts from method_5735, plus 0.5 on z. For parts (0, 1) it
        // gives (0, 0, 0.8). PlushiePose.render subtracts this vector first.
        return new class_243(entity.method_5735().method_10148() * .3f, 0, entity.method_5735().method_10165() * .3f + .5f);
    }
}
