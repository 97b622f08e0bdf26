// Stand-in for Minecraft's NbtCompound, kept on a map of plain values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new HashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        this.entries.put(key, element);
        return element;
    }

    public void method_10569(String key, int value) { this.entries.put(key, value); }
    public void method_10556(String key, boolean value) { this.entries.put(key, (byte) (value ? 1 : 0)); }
    public void method_10582(String key, String value) { this.entries.put(key, value); }
    public void method_25927(String key, UUID value) { this.entries.put(key, value); }

    /** Whether the key holds a value of the type: 1 byte, 3 int, 8 string, 10 compound. */
    public boolean method_10573(String key, int type) {
        Object value = this.entries.get(key);
        // Only these four types are recognised. A UUID, kept as an object here rather than as an
        // int array, gives 0 and so matches no type. Type 99, which in Minecraft matches any
        // number, matches nothing here.
        int actual = value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof String ? 8
                : value instanceof class_2487 ? 10 : 0;
        return actual != 0 && actual == type;
    }

    public int method_10550(String key) { return this.entries.get(key) instanceof Integer i ? i : 0; }
    public boolean method_10577(String key) { return this.entries.get(key) instanceof Byte b && b != 0; }
    public String method_10558(String key) { return this.entries.get(key) instanceof String s ? s : ""; }
    public boolean method_25928(String key) { return this.entries.get(key) instanceof UUID; }
    public UUID method_25926(String key) { return (UUID) this.entries.get(key); }

    /** A missing key gives a new empty compound, as in the game. */
    public class_2487 method_10562(String key) { return this.entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public boolean method_33133() { return this.entries.isEmpty(); }
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        this.entries.forEach((k, v) -> copy.entries.put(k, v instanceof class_2487 c ? c.method_10553() : v));
        return copy;
    }

    @Override public String toString() { return this.entries.toString(); }
}
