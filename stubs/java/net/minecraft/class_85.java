// Stand-in of Minecraft's loot.entry.LeafEntry: a weighted entry that drops one item, a count in a range, or nothing.
package net.minecraft;

import java.util.function.Consumer;

public final class class_85 extends class_79 {
    private final class_1792 item;
    final int weight;
    private final int min;
    private final int max;

    private class_85(class_1792 item, int weight, int min, int max) {
        this.item = item;
        this.weight = weight;
        this.min = min;
        this.max = max;
    }

    /**
     * The count rolls uniformly from min to max here; the game's item entries drop one item, with
     * counts set by loot functions.
     */
    void generate(Consumer<class_1799> drops, class_47 context) {
        if (item == null) return;
        int count = min + context.method_294().nextInt(max - min + 1);
        if (count > 0) drops.accept(new class_1799(item, count));
    }

    /** LeafEntry.Builder; no item makes an empty entry. */
    public static final class class_86 extends class_79.class_80 {
        private final class_1792 item;
        private int weight = 1;
        private int min = 1;
        private int max = 1;

        class_86(class_1792 item) {
            this.item = item;
        }

        public class_86 method_437(int weight) {
            this.weight = weight;
            return this;
        }

        public class_86 count(int min, int max) {
            this.min = min;
            this.max = max;
            return this;
        }

        @Override
        public class_85 build() {
            return new class_85(item, weight, min, max);
        }
    }
}
