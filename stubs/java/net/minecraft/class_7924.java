// Stand-in of Minecraft's registry.RegistryKeys: the keys of the data-driven registries.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.ofRegistry("enchantment");
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.ofRegistry("damage_type");
    public static final class_5321<class_2378<class_52>> LOOT_TABLE = class_5321.ofRegistry("loot_table");

    private class_7924() {}
}
