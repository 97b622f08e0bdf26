package mc.recraftors.blahaj.entity;

import java.util.List;

import net.minecraft.class_7094;

/**
 * maxPose is the number of poses cycled through; the state list has one more entry so index
 * maxPose exists for the animation started after incrementing.
 */
public enum PoseStyle {
    /**
     * This style indicates that no poses should be used.
     */
    NONE(0, List.of()),
    /**
     * This style has two poses besides the initial one.
     */
    SIDES(2, List.of(
            new class_7094(), new class_7094(), new class_7094()
    )),

    /**
     * This style has a single pose besides the initial one.
     */
    FLIP(1, List.of(new class_7094(), new class_7094())),

    /**
     * This style has a single pose besides the initial one.
     */
    REVERSE(1, List.of(new class_7094(), new class_7094())),
    ;

    private final int maxPose;
    private final List<class_7094> animationStates;

    /**
     * The states are shared by every plushie of a style, so starting or stopping one affects all
     * of them.
     */
    PoseStyle(int maxPose, List<class_7094> states) {
        this.maxPose = maxPose;
        this.animationStates = states;
    }

    public int getMaxPose() {
        return this.maxPose;
    }

    public List<class_7094> getStates() {
        return this.animationStates;
    }
}
