// Stand-in of Minecraft's loot.entry.LootPoolEntry.
package net.minecraft;

public abstract class class_79 {
    /** LootPoolEntry.Builder. */
    public abstract static class class_80 {
        public abstract class_79 build();
    }
}
