package mc.recraftors.blahaj;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import mc.recraftors.blahaj.entity.PlushieEntity;
import mc.recraftors.blahaj.entity.PlushieEntityPoseProvider;
import mc.recraftors.blahaj.entity.PlushiePose;
import mc.recraftors.blahaj.item.CuddlyItem;

import net.fabricmc.api.ModInitializer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Main entrypoint: registers a plush item for each pose but DEFAULT, and the plushie entity type.
 */
public class Blahaj implements ModInitializer {
    /**
     * Keyed by item id and filled only by onInitialize, so lookups before it give empty.
     */
    public static final String MOD_ID = "blahaj";
    private static final Map<class_2960, PlushieEntityPoseProvider> POSE_PROVIDERS = new HashMap<>();

    @Override
    public void onInitialize() {
        for (PlushiePose pose : PlushiePose.values()) {
            // DEFAULT has no item of its own, so it never gets a pose entry.
            if (pose == PlushiePose.DEFAULT) continue;
            // The path is the lower-cased pose name, e.g. BLAHAJ gives blahaj:blahaj; ROOT keeps
            // the casing independent of locale.
            class_2960 id = new class_2960(MOD_ID, pose.name().toLowerCase(Locale.ROOT));
            class_2378.method_10230(class_7923.field_41178, id, new CuddlyItem(new class_1792.class_1793()));
            // This must be the same id the item was registered under, since poseProviderSupplier
            // looks up by item id.
            POSE_PROVIDERS.put(id, pose);
        }
        PlushieEntity.register();
    }

    /**
     * The pose of a plush item; empty for any other item.
     */
    public static Optional<PlushieEntityPoseProvider> poseProviderSupplier(class_2960 itemId) {
        return Optional.ofNullable(POSE_PROVIDERS.get(itemId));
    }

    public static class_1792 defaultItem() {
        // Derives the id as onInitialize does; the two must stay in step.
        return class_7923.field_41178.method_10223(new class_2960(MOD_ID, PlushiePose.BLAHAJ.name().toLowerCase(Locale.ROOT)));
    }

    /**
     * The owner kept under "owner" in the stack's NBT; empty when there is none.
     */
    public static Optional<UUID> getOwner(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt != null && nbt.method_25928("owner") ? Optional.of(nbt.method_25926("owner")) : Optional.empty();
    }

    /**
     * A recipe of this mod whose path begins with "hidden/" is never unlocked in the recipe book.
     */
    public static boolean isHidden(class_2960 recipeId) {
        // Both namespace and path must match, so minecraft:hidden/stick is not hidden.
        return recipeId.method_12836().equals(MOD_ID) && recipeId.method_12832().startsWith("hidden/");
    }
}
