// Stand-in of Minecraft's util.Formatting: the text colours and styles the mod uses.
package net.minecraft;

public enum class_124 {
    /** YELLOW */ field_1054,
    /** GREEN */ field_1060,
    /** DARK_GRAY */ field_1063,
    /** GOLD */ field_1065,
    /** BOLD */ field_1067,
    /** AQUA */ field_1075,
    /** LIGHT_PURPLE */ field_1076,
    /** GRAY */ field_1080
}
