// Stand-in for Minecraft's DataTracker.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> entries = new HashMap<>();

    public class_2945(class_1297 entity) {}
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>();
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (this.entries.putIfAbsent(key, value) != null) {
            throw new IllegalArgumentException("Duplicate id value for " + key);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!this.entries.containsKey(key)) {
            throw new IllegalArgumentException("Data key never started: " + key);
        }
        return (T) this.entries.get(key);
    }

    /**
     * Only stores the value, unlike Minecraft's DataTracker, which also marks the entry dirty and
     * notifies the entity when the value changes.
     */
    public <T> void method_12778(class_2940<T> key, T value) {
        this.method_12789(key);
        this.entries.put(key, value);
    }
}
