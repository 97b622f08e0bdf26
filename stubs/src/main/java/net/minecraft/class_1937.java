// Stand-in for Minecraft's World, with fluid states per block position.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    /** Stand-in: what a run sees. */
    public final Deque<String> profilerSections = new ArrayDeque<>();
    public final List<class_1297> spawnedEntities = new ArrayList<>();
    public final List<Byte> sentStatuses = new ArrayList<>();
    private final Map<class_2382, class_3610> fluids = new HashMap<>();
    private final class_3695 profiler = new class_3695() {
        @Override public void method_15396(String location) { profilerSections.push(location); }
        @Override public void method_15407() { profilerSections.pop(); }
    };

    public class_1937(boolean isClient) { this.field_9236 = isClient; }
    public boolean method_8608() { return this.field_9236; }
    public class_3695 method_16107() { return this.profiler; }

    /** Stand-in: puts a fluid at a block position. */
    public void setFluidState(class_2338 pos, class_3610 state) { this.fluids.put(pos, state); }
    public class_3610 method_8316(class_2338 pos) { return this.fluids.getOrDefault(pos, new class_3610(0, false)); }
    public boolean method_22345(class_238 box) {
        for (int x = (int) Math.floor(box.field_1323); x < Math.ceil(box.field_1320); x++) {
            for (int y = (int) Math.floor(box.field_1322); y < Math.ceil(box.field_1325); y++) {
                for (int z = (int) Math.floor(box.field_1321); z < Math.ceil(box.field_1324); z++) {
                    if (!this.method_8316(new class_2338(x, y, z)).method_15769()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only appends the entity to a list and always returns true, unlike the game's server world,
     * which refuses an entity whose UUID is already present and returns false.
     */
    public boolean method_8649(class_1297 entity) { return this.spawnedEntities.add(entity); }
    public void method_8421(class_1297 entity, byte status) { this.sentStatuses.add(status); }
}
