/*
 * Checks the mod's behaviour against the game classes the host provides: each test takes items
 * from the registry, then places, ticks, hits, interacts with, saves, loads or renders plushies
 * and reads what the world recorded. JUnit makes a new instance for each test, so the world and
 * player fields start fresh every time, while the registries stay shared after the single
 * Host.start.
 */
package mc.recraftors.blahaj;

import static org.junit.jupiter.api.Assertions.*;

import com.tiviacz.travelersbackpack.items.TravelersBackpackItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import mc.recraftors.blahaj.compat.BlahajMixinPlugin;
import mc.recraftors.blahaj.compat.DataHolder;
import mc.recraftors.blahaj.entity.*;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import net.minecraft.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.host.Host;

/**
 * Runs with the host's agent, after the host's start, so the mixins are applied and the items,
 * entity type and renderer registered as in the game.
 */
class BlahajTest {
    /**
     * The block that holds every test plushie, since plushie() spawns at (0.5, 64, 0.5); fluid
     * states set here are the ones a falling plushie sees.
     */
    private static final class_2338 WATER = new class_2338(0, 64, 0);
    private final class_1937 server = new class_1937(false);
    private final class_1937 client = new class_1937(true);
    /**
     * Not creative, so this player's hits drop the item; its UUID is the owner in the
     * owned-plushie checks.
     */
    private final class_1657 survival = new class_1657(server, false);

    /**
     * Has to run before any test, because stack(), PLUSHIE_SUPPLIER and renderer() all rely on
     * what the host's start registers.
     */
    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Host.start();
    }

    private static class_1799 stack(String item) {
        return new class_1799(class_7923.field_41178.method_10223(new class_2960(Blahaj.MOD_ID, item)));
    }

    private static class_1799 owned(UUID owner) {
        class_1799 stack = stack("blahaj");
        stack.method_7948().method_25927("owner", owner);
        return stack;
    }

    /**
     * At the bottom centre of the WATER block, the same spot the placing test expects.
     */
    private static PlushieEntity plushie(class_1937 world, class_1799 stack) {
        return new PlushieEntity(stack, world, 0.5, 64, 0.5);
    }

    /** Made as the game makes a plushie that it loads or that a client sees: from its type. */
    private static PlushieEntity created(class_1937 world) {
        // No stack is passed this way, so callers either call setStack or load NBT before using
        // the plushie.
        return PlushieEntity.PLUSHIE_SUPPLIER.get().method_5883(world);
    }

    private static PlushieEntity loaded(class_1937 world, class_2487 nbt) {
        PlushieEntity plushie = created(world);
        plushie.method_5651(nbt);
        return plushie;
    }

    /**
     * Velocity starts at zero, so the vertical velocity after one tick is what that tick added,
     * for example -0.05 for plain gravity.
     */
    private static double fall(PlushieEntity plushie) {
        plushie.method_5773();
        return plushie.method_18798().field_1351;
    }

    private static boolean hit(PlushieEntity plushie, class_1297 attacker) {
        return plushie.method_5643(new class_1282(null, attacker), 1f);
    }

    private static class_1269 interact(PlushieEntity plushie, class_1657 player) {
        return plushie.method_5688(player, class_1268.field_5808);
    }

    /**
     * Built from the registered factory; items is the item renderer the plushie is drawn through,
     * and its lastStack and lastMatrix record the last draw.
     */
    private static class_897<PlushieEntity> renderer(class_918 items) {
        return EntityRendererRegistry.get(PlushieEntity.PLUSHIE_SUPPLIER.get()).create(new class_5617.class_5618(items));
    }

    @Test
    void startRegistersItemsEntityTypeAndRenderer() {
        assertEquals(List.of("blahaj:blahaj", "blahaj:blahaj_backpack", "blahaj:blavingad", "blahaj:chonk"),
                class_7923.field_41178.method_10235().stream().map(Object::toString).sorted().toList());
        assertEquals(new class_2960(Blahaj.MOD_ID, "plushie"), class_7923.field_41177.method_10221(PlushieEntity.PLUSHIE_SUPPLIER.get()));
        assertNotNull(EntityRendererRegistry.get(PlushieEntity.PLUSHIE_SUPPLIER.get()));
    }

    @Test
    void placingSpawnsPlushieFacingPlayerAndShrinksStack() {
        class_1799 chonk = stack("chonk").method_7977(class_2561.method_30163("Chonky"));
        chonk.method_7939(3);
        survival.method_36456(30f);
        // On the server world CuddlyItem returns method_29236(false), which gives field_21466.
        assertEquals(class_1269.field_21466, chonk.method_7909().method_7884(
                new class_1838(server, survival, class_1268.field_5808, chonk, new class_2338(0, 63, 0), class_2350.field_11036)));
        PlushieEntity plushie = (PlushieEntity) server.spawnedEntities.get(0);
        assertEquals(1, server.spawnedEntities.size());
        // The bottom centre of the block above the clicked (0, 63, 0).
        assertEquals(List.of(0.5, 64.0, 0.5), List.of(plushie.method_23317(), plushie.method_23318(), plushie.method_23321()));
        assertSame(chonk.method_7909(), plushie.getStack().method_7909());
        assertEquals(1, plushie.getStack().method_7947());
        assertEquals("Chonky", plushie.method_5477().getString());
        // The player's yaw of 30 plus 180 gives 210.
        assertEquals(210f, plushie.method_36454());
        assertEquals(2, chonk.method_7947());
    }

    @Test
    void fallGainsGravityHalvedInStillWater() {
        // One tick of plain gravity gives -0.05; with a still fluid at WATER the same fall is
        // halved to -0.025.
        assertEquals(-0.05, fall(plushie(server, stack("blahaj"))), 1e-9);
        server.setFluidState(WATER, new class_3610(0.9f, true));
        assertEquals(-0.025, fall(plushie(server, stack("blahaj"))), 1e-9);
    }

    @Test
    void fallIsFullOnGroundAndInFlowingFluidNoneWithoutGravity() {
        // Still water holds for the next two checks: a plushie on the ground keeps the full -0.05,
        // and one without gravity gets exactly 0.
        server.setFluidState(WATER, new class_3610(0.9f, true));
        PlushieEntity grounded = plushie(server, stack("blahaj"));
        grounded.method_24830(true);
        assertEquals(-0.05, fall(grounded), 1e-9);
        PlushieEntity floating = plushie(server, stack("blahaj"));
        floating.method_5875(true);
        assertEquals(0, fall(floating));
        // A non-still fluid state, with false as its second argument, is not halved.
        server.setFluidState(WATER, new class_3610(0.9f, false));
        assertEquals(-0.05, fall(plushie(server, stack("blahaj"))), 1e-9);
        assertTrue(server.profilerSections.isEmpty());
    }

    @Test
    void survivalHitDropsItemAndRemovesPlushie() {
        PlushieEntity plushie = plushie(server, stack("blahaj"));
        assertTrue(hit(plushie, survival));
        assertTrue(plushie.method_31481());
        // The placed stack was the blahaj item, so the dropped item entity must hold
        // Blahaj.defaultItem().
        assertSame(Blahaj.defaultItem(), ((class_1542) server.spawnedEntities.get(0)).method_6983().method_7909());
    }

    @Test
    void hitRules() {
        PlushieEntity plushie = plushie(server, stack("blahaj"));
        // A creative hit also removes the plushie; the empty spawnedEntities check below shows
        // that it dropped nothing.
        assertTrue(hit(plushie, new class_1657(server, true)));
        assertTrue(plushie.method_31481());
        // Saved again with "fixed" set, the loaded copy accepts a survival hit (true) but is
        // neither removed nor dropped.
        class_2487 nbt = plushie.method_5647(new class_2487());
        nbt.method_10556("fixed", true);
        PlushieEntity fixed = loaded(server, nbt);
        assertTrue(hit(fixed, survival));
        assertFalse(fixed.method_31481());
        assertTrue(server.spawnedEntities.isEmpty());

        // Owned by the survival player: another player's hit is refused, and the owner's hit is
        // accepted.
        PlushieEntity owned = plushie(server, owned(survival.method_5667()));
        assertFalse(hit(owned, new class_1657(server, false)));
        assertFalse(owned.method_31481());
        assertTrue(hit(owned, survival));
        // A hit with no attacker, or one in a client world, is refused.
        assertFalse(hit(plushie(server, stack("blahaj")), null));
        assertFalse(hit(plushie(client, stack("blahaj")), survival));
    }

    @Test
    void interactingOnClientCyclesPose() {
        PlushieEntity plushie = created(client);
        plushie.setStack(stack("blahaj"));
        List<class_7094> states = PoseStyle.SIDES.getStates();
        // On the client an interact returns field_5812; the pose reads 1 and then 0, while the
        // SIDES state flagged true moves from index 0 to 1 and then to 2, so the pose number and
        // the state index differ. From pose 2 the next interact gives 1.
        assertEquals(class_1269.field_5812, interact(plushie, survival));
        assertEquals(1, plushie.getPlushiePose());
        assertFalse(states.get(0).method_41327());
        assertTrue(states.get(1).method_41327());
        interact(plushie, survival);
        assertEquals(0, plushie.getPlushiePose());
        assertFalse(states.get(1).method_41327());
        assertTrue(states.get(2).method_41327());
        plushie.setPlushiePose(2);
        interact(plushie, survival);
        assertEquals(1, plushie.getPlushiePose());
    }

    @Test
    void poseRules() {
        PlushieEntity none = created(client);
        none.setStack(stack("blahaj_backpack"));
        // A stack with no pose provider, such as the backpack item, gives field_5811; a plushie
        // owned by someone else gives field_5814.
        assertEquals(class_1269.field_5811, interact(none, survival));
        assertEquals(class_1269.field_5814, interact(plushie(client, owned(UUID.randomUUID())), survival));
        PlushieEntity onServer = plushie(server, stack("blahaj"));
        assertEquals(class_1269.field_5812, interact(onServer, survival));
        // On the server the change shows up as byte 4 in the world's sentStatuses and is saved as
        // "plush_pose" 1.
        assertEquals(List.of((byte) 4), server.sentStatuses);
        assertEquals(1, onServer.method_5647(new class_2487()).method_10550("plush_pose"));
    }

    @Test
    void saveLoadKeepsItemPoseFixedAndName() {
        PlushieEntity plushie = plushie(server, stack("chonk").method_7977(class_2561.method_30163("Chonky")));
        plushie.setPlushiePose(1);
        class_2487 nbt = plushie.method_5647(new class_2487());
        nbt.method_10556("fixed", true);
        PlushieEntity loaded = loaded(server, nbt);
        assertSame(stack("chonk").method_7909(), loaded.getStack().method_7909());
        assertEquals(1, loaded.getPlushiePose());
        assertEquals("Chonky", loaded.method_5477().getString());
        assertTrue(loaded.method_5647(new class_2487()).method_10577("fixed"));
    }

    @Test
    void loadFallsBackToDefaultItemAndLimitsPose() {
        class_2487 unknown = stack("chonk").method_7953(new class_2487());
        unknown.method_10582("id", "blahaj:unknown");
        // Three item cases are tried: no "Item" key, an empty compound and an unregistered id.
        // Each falls back to the default item, and the stored pose of 5 comes back as 2.
        for (class_2487 item : new class_2487[] {null, new class_2487(), unknown}) {
            class_2487 nbt = new class_2487();
            if (item != null) nbt.method_10566("Item", item);
            nbt.method_10569("plush_pose", 5);
            PlushieEntity loaded = loaded(server, nbt);
            assertSame(Blahaj.defaultItem(), loaded.getStack().method_7909());
            assertEquals(2, loaded.getPlushiePose());
        }
    }

    @Test
    void rendererDrawsItemInPoseTransformsOffsetByFacing() {
        class_918 items = new class_918();
        PlushieEntity chonk = plushie(client, stack("chonk"));
        chonk.method_36456(90f);
        class_4587 matrices = new class_4587();
        renderer(items).method_3936(chonk, 0, 0, matrices, null, 0);
        assertSame(chonk.getStack().method_7909(), items.lastStack.method_7909());
        Vector3f origin = items.lastMatrix.getTranslation(new Vector3f());
        // At yaw 90 the CHONK pose is expected to put the drawn item's origin here, so these
        // numbers have to change along with that pose's transforms or its facing offset.
        assertArrayEquals(new float[] {0.3f, 0, -0.4989f}, new float[] {origin.x, origin.y, origin.z}, 1e-4f);
        assertTrue(matrices.method_22911());
        assertEquals(new class_2960(Blahaj.MOD_ID, "chonk"), renderer(items).method_3931(chonk));
    }

    @Test
    void rendererDrawsItemWithoutPoseAsDefault() {
        class_918 items = new class_918();
        class_918 expected = new class_918();
        PlushieEntity backpack = plushie(client, stack("blahaj_backpack"));
        renderer(items).method_3936(backpack, 0, 0, new class_4587(), null, 0);
        // The same draw is done directly with DEFAULT on a second item renderer, so a stack with
        // no pose must produce an identical final matrix.
        PlushiePose.DEFAULT.render(backpack, 0, 0, new class_4587(), null, 0, (PlushieEntityRenderer<PlushieEntity>) renderer(expected), expected);
        assertEquals(expected.lastMatrix, items.lastMatrix);
    }

    @Test
    void recipeBookNeverUnlocksHiddenRecipes() {
        class_1860<?> hidden = () -> new class_2960(Blahaj.MOD_ID, "hidden/blahaj");
        class_1860<?> plain = () -> new class_2960(Blahaj.MOD_ID, "blahaj");
        class_1860<?> other = () -> new class_2960("minecraft", "hidden/stick");
        List<class_1860<?>> recipes = new ArrayList<>(List.of(hidden, plain, other));
        // Of the three recipes, only blahaj:hidden/blahaj is skipped, so 2 are unlocked;
        // minecraft:hidden/stick still counts because isHidden also checks the namespace. The list
        // itself must come back unchanged.
        assertEquals(2, new class_3441().method_14903(recipes, null));
        assertEquals(List.of(hidden, plain, other), recipes);
    }

    @Test
    void backpackItemRegisteredOnceAndPublished() {
        class_1792 backpack = class_7923.field_41178.method_10223(new class_2960(Blahaj.MOD_ID, "blahaj_backpack"));
        assertInstanceOf(TravelersBackpackItem.class, backpack);
        assertSame(backpack, DataHolder.modMap("travelersbackpack").get("item"));
        BlahajMixinPlugin plugin = new BlahajMixinPlugin();
        // Only patch 17 should apply, matching the version the host reports for the backpack mod;
        // a mixin without the version_strict marker always applies.
        for (int patch = 17; patch <= 20; patch++) {
            assertEquals(patch == 17, plugin.shouldApplyMixin("com.tiviacz.travelersbackpack.init.ModItems",
                    "mc.recraftors.blahaj.mixin.compat.travelersbackpack.version_strict._9_1_" + patch + ".ModItemsMixin"));
        }
        assertTrue(plugin.shouldApplyMixin("net.minecraft.class_1799", "mc.recraftors.blahaj.mixin.ItemStackMixin"));
    }
}
