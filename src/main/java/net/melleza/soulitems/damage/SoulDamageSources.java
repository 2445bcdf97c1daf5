package net.melleza.soulitems.damage;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.melleza.soulitems.SoulItemsMod;

/**
 * Static access to custom damage type keys.
 */
public final class SoulDamageSources {

    // Key of the data-driven soul_fire damage type
    public static final class_5321<class_8110> SOUL_FIRE =
            class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(SoulItemsMod.MOD_ID, "soul_fire"));

    /**
     * This class holds only a static key and is never instantiated.
     */
    private SoulDamageSources() {}
}
