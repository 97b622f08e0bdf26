// Stand-in for Minecraft's SimpleRegistry.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    void add(class_2960 id, T entry) {
        if (this.byId.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        }
        this.ids.put(entry, id);
    }

    @Override public class_2960 method_10221(T value) { return this.ids.get(value); }
    /**
     * A missing id gives null, unlike Minecraft's DefaultedRegistry, which gives its default entry
     * instead.
     */
    @Override public T method_10223(class_2960 id) { return this.byId.get(id); }
    @Override public Set<class_2960> method_10235() { return this.byId.keySet(); }
}
