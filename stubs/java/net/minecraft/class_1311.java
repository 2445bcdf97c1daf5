// Stand-in of Minecraft's entity.SpawnGroup.
package net.minecraft;

public enum class_1311 {
    /** MONSTER */ field_6302,
    CREATURE,
    MISC
}
