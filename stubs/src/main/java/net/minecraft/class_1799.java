// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /** Reads a stack written by method_7953; an unknown item id reads back as the empty stack. */
    public static class_1799 method_7915(class_2487 nbt) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id")));
        if (item == null) {
            return field_8037;
        }
        class_1799 stack = new class_1799(item, nbt.method_10550("Count"));
        if (nbt.method_10573("tag", 10)) {
            stack.nbt = nbt.method_10562("tag").method_10553();
        }
        return stack;
    }

    public class_2487 method_7953(class_2487 nbt) {
        nbt.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(this.item)));
        nbt.method_10569("Count", this.count);
        if (this.nbt != null) {
            nbt.method_10566("tag", this.nbt.method_10553());
        }
        return nbt;
    }

    public boolean method_7960() { return this.item == null || this.count <= 0; }
    public class_1792 method_7909() { return this.item; }
    public int method_7947() { return this.count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7934(int amount) { this.count -= amount; }
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(this.item, this.count);
        copy.nbt = this.nbt == null ? null : this.nbt.method_10553();
        return copy;
    }

    public class_2487 method_7969() { return this.nbt; }
    public class_2487 method_7948() {
        if (this.nbt == null) {
            this.nbt = new class_2487();
        }
        return this.nbt;
    }

    public boolean method_7938() { return this.nbt != null && this.nbt.method_10562("display").method_10573("Name", 8); }
    /**
     * With no custom name this gives the item's registry id as text, while the game gives the
     * item's translated name.
     */
    public class_2561 method_7964() {
        return class_2561.method_30163(this.method_7938() ? this.nbt.method_10562("display").method_10558("Name")
                : String.valueOf(class_7923.field_41178.method_10221(this.item)));
    }

    /**
     * Stores the name's plain string, while the game stores it as JSON text and removes the entry
     * when the name is null.
     */
    public class_1799 method_7977(class_2561 name) {
        class_2487 display = this.method_7948().method_10562("display");
        display.method_10582("Name", name.getString());
        this.nbt.method_10566("display", display);
        return this;
    }
}
