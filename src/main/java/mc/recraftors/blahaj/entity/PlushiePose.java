/*
 * Built-in pose providers. Each constant pairs a PoseStyle with a translation offset, three
 * rotation angles and a shift applied after the yaw turn. render undoes the renderer's position
 * offset, turns by 90 degrees, moves along a circle set by the entity yaw and then turns by that
 * yaw. It then applies the constant's shift, rotations and offset before drawing the entity's item
 * stack.
 */
package mc.recraftors.blahaj.entity;

import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;

public enum PlushiePose implements PlushieEntityPoseProvider {
    /**
     * The six-argument constructor leaves every rotation at zero. The z shift is 0.4375 × 0.354 ≈
     * 0.155, applied as -0.155.
     */
    DEFAULT(PoseStyle.NONE, 0f, .25f, -.2f, 0, -PlushieEntityRenderer.ENTITY_RADIUS * 0.4375d),
    BLAHAJ(PoseStyle.SIDES, 0f, .2f, -.01f, 0, -PlushieEntityRenderer.ENTITY_RADIUS * 0.4375d),
    /**
     * The only constant with explicit angles: 270 and 180 degrees on the first two rotations, 0 on
     * the third.
     */
    CHONK(PoseStyle.FLIP, 0f, .2f, 0f, 270f, 180f, 0, 0, -PlushieEntityRenderer.ENTITY_RADIUS * 0.4375d),
    /**
     * Shifts 0.1 back on x and uses 0.46875 of the radius (≈ 0.166) on z.
     */
    BLAVINGAD(PoseStyle.FLIP, 0f, .2f, 0f, -0.1, -PlushieEntityRenderer.ENTITY_RADIUS * 0.46875d),
    ;

    private final PoseStyle poseStyle;
    private final double offsetX, offsetY, offsetZ;
    private final float rotateX, rotateY, rotateZ;
    private final double rotatedShiftX, rotatedShiftZ;

    PlushiePose(PoseStyle poseStyle, float offsetX, float offsetY, float offsetZ, double rotatedShiftX, double rotatedShiftZ) {
        this.poseStyle = poseStyle;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.rotateX = 0;
        this.rotateY = 0;
        this.rotateZ = 0;
        this.rotatedShiftX = rotatedShiftX;
        this.rotatedShiftZ = rotatedShiftZ;
    }

    PlushiePose(PoseStyle poseStyle, float offsetX, float offsetY, float offsetZ, float rotateX, float rotateY, float rotateZ, double rotatedShiftX, double rotatedShiftZ) {
        this.poseStyle = poseStyle;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.rotateX = rotateX;
        this.rotateY = rotateY;
        this.rotateZ = rotateZ;
        this.rotatedShiftX = rotatedShiftX;
        this.rotatedShiftZ = rotatedShiftZ;
    }

    @Override
    public PoseStyle getPoseStyle() {
        return this.poseStyle;
    }

    @Override
    public <T extends PlushieEntity> void modelOffset(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22904(this.offsetX, this.offsetY, this.offsetZ);
    }

    @Override
    public <T extends PlushieEntity> void modelRotate(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Applied in rotateX, rotateY, rotateZ order. Order matters when more than one angle is
        // nonzero, as for CHONK.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(this.rotateX));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(this.rotateY));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(this.rotateZ));
    }

    @Override
    public <T extends PlushieEntity> void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, PlushieEntityRenderer<T> renderer, class_918 itemRenderer) {
        matrices.method_22903();
        class_243 pos = renderer.method_23169(entity, tickDelta);
        // Cancels the renderer's position offset, so the placement below is measured from the
        // entity origin.
        matrices.method_22904(-pos.method_10216(), -pos.method_10214(), -pos.method_10215());
        matrices.method_22907(class_7833.field_40715.rotationDegrees(90f));
        double bodyYawRadians = Math.toRadians(entity.method_36454());
        // Walks a circle of radius ENTITY_RADIUS. Yaw 0 gives (0, 0, 0.354) and yaw 90 gives
        // (-0.354, 0, 0).
        matrices.method_22904(PlushieEntityRenderer.ENTITY_RADIUS * Math.sin(-bodyYawRadians), 0d, PlushieEntityRenderer.ENTITY_RADIUS * Math.cos(bodyYawRadians));
        // Turning by the same yaw puts the constant's shift in the plushie's own frame.
        matrices.method_22907(class_7833.field_40715.rotation((float) bodyYawRadians));
        matrices.method_22904(this.rotatedShiftX, 0, this.rotatedShiftZ);
        // The rotation comes before the offset, so the offset runs along the rotated axes.
        this.modelRotate(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        this.modelOffset(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        itemRenderer.method_23178(entity.getStack(), class_811.field_4319, light,
                class_4608.field_21444, matrices, vertexConsumers, entity.method_37908(), entity.method_5628());
        // Pairs with the call at the start of render, closing the transforms opened there.
        matrices.method_22909();
    }
}
