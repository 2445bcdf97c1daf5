// Stand-in of Minecraft's registry.tag.BlockTags: the block tags the mod and the stand-in blocks use.
package net.minecraft;

/**
 * Six of the game's many block tags are declared here.
 */
public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = of("logs");
    public static final class_6862<class_2248> field_15503 = of("leaves");
    public static final class_6862<class_2248> field_33713 = of("mineable/axe");
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe");
    public static final class_6862<class_2248> field_33716 = of("mineable/shovel");
    public static final class_6862<class_2248> field_49926 = of("incorrect_for_diamond_tool");

    private static class_6862<class_2248> of(String path) {
        return class_6862.of(class_7923.field_41175.getKey(), class_2960.method_60655("minecraft", path));
    }

    private class_3481() {}
}
