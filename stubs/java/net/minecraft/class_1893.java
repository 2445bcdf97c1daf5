// Stand-in of Minecraft's enchantment.Enchantments: the keys of the enchantments the mod sets.
package net.minecraft;

public final class class_1893 {
    public static final class_5321<class_1887> field_9131 = of("efficiency");
    public static final class_5321<class_1887> field_9130 = of("fortune");
    public static final class_5321<class_1887> field_9118 = of("sharpness");
    public static final class_5321<class_1887> field_9110 = of("looting");

    private static class_5321<class_1887> of(String path) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", path));
    }

    private class_1893() {}
}
