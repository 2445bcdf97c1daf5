// Stand-in of Minecraft's registry.Registries: the game's static registries.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_5321.ofRegistry("mob_effect"));
    /**
     * A plain registry here, though the game's block registry defaults unknown ids and values to
     * minecraft:air.
     */
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_5321.ofRegistry("block"));
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_5321.ofRegistry("item"));
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.ofRegistry("data_component_type"));
    public static final class_2378<class_1299<?>> ENTITY_TYPE = new class_2378<>(class_5321.ofRegistry("entity_type"));

    private class_7923() {}
}
