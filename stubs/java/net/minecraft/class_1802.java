// Stand-in of Minecraft's item.Items: the vanilla items the mod names, and those the stand-in blocks and mobs drop.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 AIR = register("air");
    public static final class_1792 field_8279 = register("apple");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_8601 = register("glowstone_dust");
    public static final class_1792 field_8155 = register("quartz");
    public static final class_1792 field_27063 = register("amethyst_shard");
    public static final class_1792 field_17535 = register("oak_sapling");
    public static final class_1792 RAW_IRON = register("raw_iron");
    public static final class_1792 COBBLESTONE = register("cobblestone");
    public static final class_1792 COBBLED_DEEPSLATE = register("cobbled_deepslate");
    public static final class_1792 DIRT = register("dirt");
    public static final class_1792 OAK_LOG = register("oak_log");
    public static final class_1792 STICK = register("stick");
    public static final class_1792 CLAY_BALL = register("clay_ball");
    public static final class_1792 OBSIDIAN = register("obsidian");
    public static final class_1792 CRYING_OBSIDIAN = register("crying_obsidian");
    public static final class_1792 ANCIENT_DEBRIS = register("ancient_debris");
    public static final class_1792 ROTTEN_FLESH = register("rotten_flesh");
    public static final class_1792 PORKCHOP = register("porkchop");
    public static final class_1792 NETHER_STAR = register("nether_star");
    public static final class_1792 SCULK_CATALYST = register("sculk_catalyst");
    public static final class_1792 PRISMARINE_SHARD = register("prismarine_shard");
    public static final class_1792 SADDLE = register("saddle");
    public static final class_1792 DRAGON_BREATH = register("dragon_breath");
    public static final class_1792 PACKED_ICE = register("packed_ice");
    public static final class_1792 SNOWBALL = register("snowball");

    private static class_1792 register(String path) {
        // Every item here gets default settings, so each one stacks to 64 in this stub, unlike
        // Minecraft, where the saddle stacks to 1 and the snowball to 16.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792(new class_1792.class_1793()));
    }

    private class_1802() {}
}
