// Stand-in for Minecraft's Entity; move adds the movement to the position, with no collisions.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId;
    public int field_6012;
    private final class_1299<?> type;
    private final class_1937 world;
    private final class_2945 dataTracker;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos;
    private class_238 boundingBox;
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private float headYaw;
    private boolean removed;
    private boolean noGravity;
    private boolean onGround;
    private class_2561 customName;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.dataTracker = new class_2945(this);
        this.method_5693();
        this.method_23327(0, 0, 0);
    }

    protected void method_5693() {}
    protected void method_5749(class_2487 nbt) {}
    protected void method_5652(class_2487 nbt) {}
    /**
     * Only the subclass's own data passes through here, while the game's entity also reads and
     * writes its position, motion, rotation, UUID, custom name and other base fields.
     */
    public void method_5651(class_2487 nbt) { this.method_5749(nbt); }
    public class_2487 method_5647(class_2487 nbt) {
        this.method_5652(nbt);
        return nbt;
    }

    /**
     * Ticking does nothing in this stub, while the game's base tick updates fluid state, fire and
     * other base state.
     */
    public void method_5773() {}
    public class_1937 method_37908() { return this.world; }
    public class_2945 method_5841() { return this.dataTracker; }
    public int method_5628() { return this.id; }
    public UUID method_5667() { return this.uuid; }
    public void method_23327(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
        float width = this.type == null ? 0 : this.type.width / 2;
        float height = this.type == null ? 0 : this.type.height;
        this.boundingBox = new class_238(x - width, y, z - width, x + width, y + height, z + width);
    }

    public double method_23317() { return this.pos.field_1352; }
    public double method_23318() { return this.pos.field_1351; }
    public double method_23321() { return this.pos.field_1350; }
    public class_238 method_5829() { return this.boundingBox; }
    public class_243 method_18798() { return this.velocity; }
    /**
     * Adds the input times speed directly, while the game first caps the input's length at 1 and
     * turns it by the entity's yaw.
     */
    public void method_5724(float speed, class_243 movementInput) {
        this.velocity = this.velocity.method_1019(movementInput.method_1021(speed));
    }

    public void method_5784(class_1313 movementType, class_243 movement) {
        this.method_23327(this.pos.field_1352 + movement.field_1352, this.pos.field_1351 + movement.field_1351, this.pos.field_1350 + movement.field_1350);
    }

    protected void method_36974() {}
    public boolean method_5787() { return !this.world.method_8608(); }
    public void method_43391(double x, double y, double z) {}
    public void method_5683(float yaw, int interpolationSteps) { this.method_5847(yaw); }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public float method_36454() { return this.yaw; }
    public void method_5847(float headYaw) { this.headYaw = headYaw; }
    public float method_5791() { return this.headYaw; }
    public void method_5636(float bodyYaw) {}
    public class_2350 method_5735() { return class_2350.method_10150(this.method_36454()); }
    public boolean method_5740() { return this.noGravity; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean method_24828() { return this.onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_31481() { return this.removed; }
    public void method_31472() { this.removed = true; }
    public boolean method_5679(class_1282 source) { return false; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_32875(class_5712 event, class_1297 entity) {}

    /** Spawns an item entity holding the stack at this position, on the server only. */
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || this.world.method_8608()) {
            return null;
        }
        class_1542 item = new class_1542(this.world, this.method_23317(), this.method_23318(), this.method_23321(), stack);
        this.world.method_8649(item);
        return item;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public void method_5711(byte status) {}
    public class_1799 method_31480() { return null; }
    public boolean method_30948() { return false; }
    public boolean method_5863() { return false; }
    protected class_5799 method_33570() { return class_5799.field_28632; }
    public void method_5665(class_2561 name) { this.customName = name; }
    public boolean method_16914() { return this.customName != null; }
    public class_2561 method_5477() { return this.customName; }

    public enum class_5799 { field_28632 }
}
