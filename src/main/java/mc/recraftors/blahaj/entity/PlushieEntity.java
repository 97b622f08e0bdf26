package mc.recraftors.blahaj.entity;

import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Supplier;

import mc.recraftors.blahaj.Blahaj;
import mc.recraftors.blahaj.item.CuddlyItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3610;
import net.minecraft.class_5712;
import net.minecraft.class_7094;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

/**
 * Entity for a placed plushie item; the item, pose index and yaw live in the data tracker so
 * clients see the same values as the server.
 */
public class PlushieEntity extends class_1297 {
    /// Register support
    private static class_1299<PlushieEntity> entityType = null;
    /**
     * Registers the type only once; later calls keep the first value, so PLUSHIE_SUPPLIER yields
     * null until this has run.
     */
    public static void register() {
        if (entityType == null) {
        // The hitbox is 0.5 by 0.5 blocks, matching the 0.5 used for ENTITY_RADIUS in the
        // renderer.
        entityType = class_2378.method_10230(class_7923.field_41177, new class_2960(Blahaj.MOD_ID, PLUSHIE_ID),
                class_1299.class_1300.<PlushieEntity>method_5903(PlushieEntity::new, class_1311.field_17715)
                        .method_17687(0.5f, 0.5f)
                        .method_27299(10)
                        .method_27300(Integer.MAX_VALUE)
                        .method_5905(PLUSHIE_ID));
        }
    }

    /// Entity IDentifiers
    public static final String PLUSHIE_ID = "plushie";

    protected static final Logger PLUSHIE_LOGGER = LogUtils.getLogger();

    /// Entity DataTrackers
    protected static final class_2940<Integer> PLUSHIE_POSE =
            class_2945.method_12791(PlushieEntity.class, class_2943.field_13327);
    protected static final class_2940<class_1799> PLUSHIE_ITEM =
            class_2945.method_12791(PlushieEntity.class, class_2943.field_13322);
    protected static final class_2940<Float> PLUSHIE_YAW =
            class_2945.method_12791(PlushieEntity.class, class_2943.field_13320);

    /// Entity NBT keys
    protected static final String ITEM_KEY = "Item";
    protected static final String POSE_KEY = "plush_pose";
    protected static final String FIXED_KEY = "fixed";

    /// Setup stuff
    public static final Supplier<class_1299<PlushieEntity>> PLUSHIE_SUPPLIER = () -> entityType;

    /**
     * A fixed plushie is neither dropped nor removed when a non-creative player hits it; it is
     * read from and written to NBT.
     */
    private boolean fixed;
    /**
     * Runs during field initialisation, before any stack was set, so it follows the tracked stack
     * at that moment; reading NBT recomputes it from the loaded item.
     */
    List<class_7094> animations = Blahaj.poseProviderSupplier(class_7923.field_41178.method_10221(this.getStack().method_7909()))
            .map(PlushieEntityPoseProvider::getPoseStyle)
            .map(PoseStyle::getStates)
            .orElse(List.of());
    private class_2960 itemId;

    public PlushieEntity(class_1299<? extends PlushieEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Copies the item name as the custom name and caches the item id used to look up the pose
     * provider.
     */
    public PlushieEntity(class_1799 item, class_1937 world, double x, double y, double z) {
        this(PLUSHIE_SUPPLIER.get(), world);
        this.setStack(item);
        this.method_23327(x, y, z);

        if (item.method_7938()) {
            this.method_5665(item.method_7964());
        }

        this.itemId = class_7923.field_41178.method_10221(item.method_7909());
    }

    ///* Public accessors

    /**
     * Get the plushie item contains inside this entity.
     * @return a copy of the {@link class_1799 item} contained.
     */
    public class_1799 getStack() {
        // Returns a copy, so changing the result leaves the tracked item untouched; always use
        // setStack to change it.
        return this.method_5841().method_12789(PLUSHIE_ITEM).method_7972();
    }

    /**
     * Set the plushie item to contain inside this entity.
     * <p>A copy of the given item is stored.</p>
     * @param item plushie item to set.
     */
    public void setStack(class_1799 item) {
        this.method_5841().method_12778(PLUSHIE_ITEM, item.method_7972());
    }

    /**
     * Get the index of the current pose.
     * @return index of the pose.
     */
    public int getPlushiePose() {
        return this.method_5841().method_12789(PLUSHIE_POSE);
    }

    /**
     * Set the index of the plushie pose.
     * @param poseId the index of the pose to set.
     */
    public void setPlushiePose(int poseId) {
        this.method_5841().method_12778(PLUSHIE_POSE, poseId);
    }

    ///* Internal accessors

    @Override
    protected class_1297.class_5799 method_33570() {
        return class_1297.class_5799.field_28632;
    }

    @Override
    public boolean method_5863() {
        // Any entity not yet removed can be hit, which lets players punch it to pick it up.
        return !this.method_31481();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Opens a profiler section that must be closed below, so no early return may be added
        // between the push and the pop.
        this.method_37908().method_16107().method_15396("entityTick");
        this.updateVelocity();
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.method_36974();
        // Corrects position and rotation to match what the server sent, keeping the tracked yaw
        // and resetting pitch to 0.
        if (this.method_5787()) {
            this.method_43391(this.method_23317(), this.method_23318(), this.method_23321());
            this.method_5683(this.method_36454(), 0);
        }
        this.method_37908().method_16107().method_15407();
    }

    /**
     * Sets plushie head yaw.
     * <p>Redirects to the entity yaw.</p>
     * @param yaw the head yaw.
     */
    @Override
    public void method_5847(float yaw) {
        // Head, body and entity yaw are one value here, so all setters share the tracked yaw.
        this.method_36456(yaw);
    }

    /**
     * Sets body yaw.
     * <p>Redirects to the entity yaw.</p>
     * @param yaw the body/rotation yaw.
     */
    @Override
    public void method_5636(float yaw) {
        this.method_36456(yaw);
    }

    /**
     * Sets the rotation of entity and syncs it through the data tracker.
     * <p>In this case, the yaw and headYaw(and bodyYaw) are the same thing.</p>
     * @param yaw the rotation yaw.
     */
    @Override
    public void method_36456(float yaw) {
        super.method_36456(yaw);
        // Stored in the tracker as well, so the yaw reaches clients and method_36454 reads it
        // back.
        this.method_5841().method_12778(PLUSHIE_YAW, yaw);
    }

    /**
     * Get head yaw(and body yaw). This will do a redirect.
     * @return head yaw.
     */
    @Override
    public float method_5791() {
        return this.method_36454();
    }

    /**
     * Get the plushie rotation, as stored in the data tracker.
     * @return the yaw(rotation) of this.
     */
    @Override
    public float method_36454() {
        return this.method_5841().method_12789(PLUSHIE_YAW);
    }

    /**
     * Applies gravity to the entity.
     * The speed is halved while the entity is in still fluid.
     */
    private void updateVelocity() {
        float speedMultiplier = 1f;
        // Each tick adds -0.05 to vertical speed unless gravity is turned off.
        double gravity = this.method_5740() ? 0.0 : -0.05;

        // The fluid check only runs while airborne, so a grounded plushie always moves at full
        // speed.
        if (!this.method_24828()) {
            class_238 box = this.method_5829();
            if (this.method_37908().method_22345(this.method_5829())) {
                exit:
                for (int x = (int) box.field_1323; x < box.field_1320; x++) {
                    for (int y = (int) box.field_1322; y < box.field_1325; y++) {
                        for (int z = (int) box.field_1321; z < box.field_1324; z++) {
                            class_3610 fs = this.method_37908().method_8316(new class_2338(x, y, z));
                            // A still fluid block only counts once its surface reaches the box
                            // bottom or the current row, whichever is higher; the first match
                            // halves speed and ends the search.
                            if (!fs.method_15769() && y + fs.method_20785() >= Math.max(box.field_1322, y) && fs.method_15771()) {
                                speedMultiplier = .5f;
                                break exit;
                            }
                        }
                    }
                }
            }
        }

        this.method_5724(speedMultiplier, new class_243(0.0, gravity, 0.0));
    }

    /**
     * Map all trackers. Map {@link PlushieEntity#PLUSHIE_ITEM plush_item}, {@link PlushieEntity#PLUSHIE_POSE plush_pose}
     * and {@link PlushieEntity#PLUSHIE_YAW plush_yaw}
     */
    @Override // define data trackers
    protected void method_5693() {
        // Default values must be registered before any get or set on these keys.
        this.method_5841().method_12784(PLUSHIE_ITEM, new class_1799(Blahaj.defaultItem()));
        this.method_5841().method_12784(PLUSHIE_POSE, 0);
        this.method_5841().method_12784(PLUSHIE_YAW, 0f);
    }

    @Override
    public boolean method_30948() {
        return true;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) {
            return false;
        } else if (this.method_37908().method_8608() || this.method_31481()) {
            return false;
        }

        this.method_32875(class_5712.field_28736, source.method_5529());
        // Only hits from players do anything; other sources are ignored.
        if (source.method_5529() instanceof class_1657 playerSource) {
            boolean isCreative = playerSource.method_7337();
            Optional<UUID> owner;
            // Survival players cannot break an owned cuddly plushie unless they are its owner; an
            // item with no owner is open to everyone.
            if (!isCreative && (this.getStack().method_7909() instanceof CuddlyItem)
                    && !(owner = Blahaj.getOwner(this.getStack())).isEmpty()
                    && !owner.get().equals(playerSource.method_5667())) {
                return false;
            }
            // In creative mode the plushie is removed without a drop; a fixed plushie stays unless
            // the player is in creative.
            if (!isCreative && !fixed) {
                this.method_5775(this.getStack());
            }
            if (isCreative || !fixed) {
                this.method_31472();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        class_1799 item;
        class_2487 itemNbt = nbt.method_10562(ITEM_KEY);
        // An empty or absent item tag falls back to the default item, so the entity never holds an
        // empty stack.
        if (itemNbt == null || itemNbt.method_33133()) {
            item = new class_1799(Blahaj.defaultItem());
        } else {
            item = class_1799.method_7915(itemNbt);
            if (item.method_7960()) {
                PLUSHIE_LOGGER.warn("Unable to load item from: {}", itemNbt);
                item = new class_1799(Blahaj.defaultItem());
            }
        }
        this.itemId = class_7923.field_41178.method_10221(item.method_7909());
        int pose = nbt.method_10573(POSE_KEY, class_2520.field_33253)? nbt.method_10550(POSE_KEY) : 0;
        // The stored pose is limited to the provider's maximum; when no provider exists the limit
        // is 0. Negative values are kept as they are.
        pose = Math.min(pose,
                Blahaj.poseProviderSupplier(this.itemId).map(PlushieEntityPoseProvider::getPoseStyle)
                        .map(PoseStyle::getMaxPose)
                        .orElse(0));
        this.method_5841().method_12778(PLUSHIE_ITEM, item);
        this.method_5841().method_12778(PLUSHIE_POSE, pose);
        this.fixed = nbt.method_10577(FIXED_KEY);
        if (this.getStack().method_7938()) {
            this.method_5665(this.getStack().method_7964());
        }
        // Rebuilt here because the field initializer ran before the saved item was known.
        this.animations = Blahaj.poseProviderSupplier(this.itemId)
                .map(PlushieEntityPoseProvider::getPoseStyle)
                .map(PoseStyle::getStates)
                .orElse(List.of());
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        class_1799 item = this.method_5841().method_12789(PLUSHIE_ITEM);
        // An empty stack is saved as the default item, matching the load fallback.
        if (item.method_7960()) item = new class_1799(Blahaj.defaultItem());
        nbt.method_10566(ITEM_KEY, item.method_7953(new class_2487()));
        nbt.method_10569(POSE_KEY, this.method_5841().method_12789(PLUSHIE_POSE));
        nbt.method_10556(FIXED_KEY, this.fixed);
    }

    /**
     * Called on plushie interaction.
     * <p>If player is creative, owns the plushie's item, or the item has no owner, then the pose will change.
     * Pose change constraint depends on {@link PlushieEntity#getPlushiePose() plushie pose} and the plushie itself.
     * How pose will be rendered depends on {@link PlushieEntityRenderer renderer implementation}</p>
     */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        Optional<UUID> owner;
        // Survival players who are not the owner cannot change the pose of an owned plushie.
        if (!player.method_7337() && !(owner = Blahaj.getOwner(this.getStack())).isEmpty()
                && !owner.get().equals(player.method_5667())) {
            return class_1269.field_5814;
        }
        int poseMax = Blahaj.poseProviderSupplier(class_7923.field_41178.method_10221(this.getStack().method_7909())).map(PlushieEntityPoseProvider::getPoseStyle)
                    .map(PoseStyle::getMaxPose).orElse(0);
        if (this.method_37908().method_8608()) {
            // The client starts the animations; the server changes the pose, which the tracker
            // sends to every client and which is saved, and sends status 4 to the watching clients.
            if (poseMax == 0) return class_1269.field_5811;

            int pose = Math.floorMod(this.getPlushiePose(), poseMax);
            this.animations.get(pose++).method_41325();
            // Cycles 0..poseMax-1; with SIDES (max 2) the pose goes 0→1→0. Note that pose is
            // incremented before the next animation is started, so that animation uses the index
            // before the modulo.
            this.setPlushiePose(pose % poseMax);
            this.animations.get(pose).method_41322(this.field_6012);
        } else {
            if (poseMax > 0) this.setPlushiePose(Math.floorMod(this.getPlushiePose() + 1, poseMax));
            this.method_37908().method_8421(this, (byte) 4);
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_5711(byte status) {
        // Status 4 means a pose change and is handled in method_5688, so it does not reach the
        // default handler.
        if (status != 4) {
            super.method_5711(status);
        }
    }

    /**
     * Copies and returns the item from data tracker.
     * @return a copy of the plushie item.
     */
    @Nullable
    @Override
    public class_1799 method_31480() {
        return this.getStack();
    }
    @Override
    public class_2561 method_5477() {
        return this.getStack().method_7964();
    }
    @Override
    public boolean method_16914() {
        return this.getStack().method_7938();
    }
}
