// Stand-in for Minecraft's EntityRendererFactory.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    class class_5618 {
        private final class_918 itemRenderer;

        public class_5618(class_918 itemRenderer) { this.itemRenderer = itemRenderer; }
        public class_918 method_32168() { return this.itemRenderer; }
    }
}
