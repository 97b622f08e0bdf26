// Stand-in for Minecraft's ItemUsageContext.
package net.minecraft;

public class class_1838 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1799 stack;
    private final class_2338 blockPos;
    private final class_2350 side;

    /**
     * The hand argument is dropped here, unlike Minecraft's ItemUsageContext, which keeps it and
     * returns it from getHand.
     */
    public class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_2338 blockPos, class_2350 side) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.blockPos = blockPos;
        this.side = side;
    }

    public class_1937 method_8045() { return this.world; }
    public class_1799 method_8041() { return this.stack; }
    public class_2338 method_8037() { return this.blockPos; }
    public class_2350 method_8038() { return this.side; }
    public float method_8044() { return this.player == null ? 0 : this.player.method_36454(); }
}
