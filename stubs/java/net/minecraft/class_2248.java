// Stand-in of Minecraft's block.Block: a block with its hardness, its tags and what it drops.
package net.minecraft;

import java.util.Set;
import java.util.function.Supplier;

public class class_2248 extends class_4970 implements class_1935 {
    private final float hardness;
    private final boolean requiresTool;
    private final Set<class_6862<class_2248>> tags;
    private final Supplier<class_55.class_56> drops;
    private final class_2680 defaultState = new class_2680(this);

    /** A block that requires a tool drops its loot only when broken with a suitable one. */
    public class_2248(float hardness, boolean requiresTool, Supplier<class_55.class_56> drops, Set<class_6862<class_2248>> tags) {
        this.hardness = hardness;
        this.requiresTool = requiresTool;
        this.drops = drops;
        this.tags = tags;
    }

    public class_2680 getDefaultState() {
        return defaultState;
    }

    public float getHardness() {
        return hardness;
    }

    public boolean isToolRequired() {
        return requiresTool;
    }

    public boolean isIn(class_6862<class_2248> tag) {
        return tags.contains(tag);
    }

    /** The block's loot table, with the pool of what it drops. */
    public class_52.class_53 buildLootTable() {
        return class_52.class_53.of(drops);
    }

    public class_5250 method_9518() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return class_2561.translatable("block." + id.getNamespace() + "." + id.method_12832());
    }

    @Override
    public class_1792 asItem() {
        class_1792 item = class_7923.field_41178.get(class_7923.field_41175.method_10221(this));
        return item == null ? class_1802.AIR : item;
    }
}
