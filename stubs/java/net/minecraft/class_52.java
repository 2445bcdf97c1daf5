// Stand-in of Minecraft's loot.LootTable: its pools, rolled together into a list of stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

public final class class_52 {
    public static final class_52 EMPTY = new class_52(List.of());

    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    public ObjectArrayList<class_1799> method_319(class_47 context) {
        ObjectArrayList<class_1799> loot = new ObjectArrayList<>();
        // Stacks go out as rolled here, whereas the game also splits stacks that exceed their
        // maximum count.
        for (class_55 pool : pools) pool.addGeneratedLoot(loot::add, context);
        return loot;
    }

    /** LootTable.Builder. */
    public static final class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        /** A table with the pool, if any. */
        public static class_53 of(Supplier<class_55.class_56> pool) {
            class_53 table = new class_53();
            return pool == null ? table : table.method_336(pool.get());
        }

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.build());
            return this;
        }

        public class_52 build() {
            return new class_52(new ArrayList<>(pools));
        }
    }
}
