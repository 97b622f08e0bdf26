/*
 * Lets each plushie item supply its own drawing: render draws the entity, while getPoseStyle
 * reports PoseStyle.NONE and both model hooks do nothing unless an implementation overrides them.
 */
package mc.recraftors.blahaj.entity;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_918;

public interface PlushieEntityPoseProvider {
    default PoseStyle getPoseStyle() {
        return PoseStyle.NONE;
    }

    <T extends PlushieEntity> void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, PlushieEntityRenderer<T> renderer, class_918 itemRenderer);

    /**
     * Called by PlushiePose.render before modelOffset, so a rotation here also turns the offset's
     * axes.
     */
    default <T extends PlushieEntity> void modelRotate(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}

    default <T extends PlushieEntity> void modelOffset(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}
}
