// Stand-in of Minecraft's block.Blocks: the blocks the mod names and the few a player needs to mine them all.
package net.minecraft;

import java.util.Set;
import java.util.function.Supplier;

public final class class_2246 {
    public static final class_2248 AIR = register("air", 0.0f, false, null);
    public static final class_2248 STONE = register("stone", 1.5f, true, class_55.dropping(() -> class_1802.COBBLESTONE, 1, 1), class_3481.field_33715);
    public static final class_2248 DEEPSLATE = register("deepslate", 3.0f, true, class_55.dropping(() -> class_1802.COBBLED_DEEPSLATE, 1, 1), class_3481.field_33715);
    public static final class_2248 IRON_ORE = register("iron_ore", 3.0f, true, class_55.dropping(() -> class_1802.RAW_IRON, 1, 1), class_3481.field_33715);
    public static final class_2248 DIAMOND_ORE = register("diamond_ore", 3.0f, true, class_55.dropping(() -> class_1802.field_8477, 1, 1), class_3481.field_33715);
    public static final class_2248 DIRT = register("dirt", 0.5f, false, class_55.dropping(() -> class_1802.DIRT, 1, 1), class_3481.field_33716);
    public static final class_2248 OAK_LOG = register("oak_log", 2.0f, false, class_55.dropping(() -> class_1802.OAK_LOG, 1, 1), class_3481.field_33713, class_3481.field_15475);
    /**
     * In this stub, shears and silk touch never make leaves drop themselves, unlike Minecraft.
     */
    public static final class_2248 OAK_LEAVES = register("oak_leaves", 0.2f, false, () -> class_55.method_347()
            .method_351(class_73.method_401().method_437(185))
            .method_351(class_77.method_411(class_1802.field_17535).method_437(10))
            .method_351(class_77.method_411(class_1802.STICK).method_437(4).count(1, 2))
            .method_351(class_77.method_411(class_1802.field_8279).method_437(1)), class_3481.field_15503);
    public static final class_2248 field_22109 = register("ancient_debris", 30.0f, true, class_55.dropping(() -> class_1802.ANCIENT_DEBRIS, 1, 1), class_3481.field_33715);
    public static final class_2248 field_10460 = register("clay", 0.6f, false, class_55.dropping(() -> class_1802.CLAY_BALL, 4, 4), class_3481.field_33716);
    public static final class_2248 field_10540 = register("obsidian", 50.0f, true, class_55.dropping(() -> class_1802.OBSIDIAN, 1, 1), class_3481.field_33715);
    public static final class_2248 field_22423 = register("crying_obsidian", 50.0f, true, class_55.dropping(() -> class_1802.CRYING_OBSIDIAN, 1, 1), class_3481.field_33715);
    public static final class_2248 field_10171 = register("glowstone", 0.3f, false, class_55.dropping(() -> class_1802.field_8601, 2, 4));
    /**
     * This stub always drops four shards, whatever the tool, unlike Minecraft, which drops four
     * only with a tool in cluster_max_harvestables and two otherwise.
     */
    public static final class_2248 field_27161 = register("amethyst_cluster", 1.5f, false, class_55.dropping(() -> class_1802.field_27063, 4, 4), class_3481.field_33715);

    @SafeVarargs
    private static class_2248 register(String path, float hardness, boolean requiresTool, Supplier<class_55.class_56> drops, class_6862<class_2248>... tags) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", path), new class_2248(hardness, requiresTool, drops, Set.of(tags)));
    }

    private class_2246() {}
}
