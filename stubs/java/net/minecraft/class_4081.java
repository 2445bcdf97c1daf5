// Stand-in of Minecraft's entity.effect.StatusEffectCategory.
package net.minecraft;

public enum class_4081 {
    BENEFICIAL,
    /** HARMFUL */ field_18272,
    NEUTRAL
}
