// Stand-in of Minecraft's loot.LootPool: rolls a number of times, each roll picking one entry by weight.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class class_55 {
    private final class_5658 rolls;
    private final List<class_85> entries;

    private class_55(class_5658 rolls, List<class_85> entries) {
        this.rolls = rolls;
        this.entries = entries;
    }

    public static class_56 method_347() {
        return new class_56();
    }

    /** A pool of one roll that drops a count of the item, read when the loot table is built. */
    public static Supplier<class_56> dropping(Supplier<class_1792> item, int min, int max) {
        return () -> method_347().method_351(class_77.method_411(item.get()).count(min, max));
    }

    void addGeneratedLoot(Consumer<class_1799> drops, class_47 context) {
        int totalWeight = entries.stream().mapToInt(entry -> entry.weight).sum();
        // No conditions, bonus rolls, luck or quality here, whereas the game adds bonus rolls
        // scaled by luck and lets quality shift each entry's weight.
        for (int roll = Math.round(rolls.nextFloat(context)); roll > 0 && totalWeight > 0; roll--) {
            int pick = context.method_294().nextInt(totalWeight);
            for (class_85 entry : entries) {
                pick -= entry.weight;
                if (pick < 0) {
                    entry.generate(drops, context);
                    break;
                }
            }
        }
    }

    /** LootPool.Builder. */
    public static final class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0f);
        private final List<class_85> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80 entry) {
            entries.add((class_85) entry.build());
            return this;
        }

        public class_55 build() {
            return new class_55(rolls, new ArrayList<>(entries));
        }
    }
}
