/*
 * Declares two integer item data components, the soul level and the soul XP, that hold each Soul
 * tool's progression on the stack itself. Both use Codec.INT, so they are saved as plain integers.
 * The component objects are built when the class loads, but they become usable under the mod's ids
 * only after registerAll runs.
 */
package net.melleza.soulitems.component;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;
import net.melleza.soulitems.SoulItemsMod;

public final class SoulComponents {

    public static final class_9331<Integer> SOUL_LEVEL = class_9331.<Integer>method_57873().method_57881(Codec.INT)
            .method_57880();
    public static final class_9331<Integer> SOUL_XP = class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880();

    /**
     * Each component is registered once, into the data component type registry, under the mod
     * namespace with the ids soul_level and soul_xp.
     */
    public static void registerAll() {
        // Register the component types to the global registry
        class_2378.method_10230(
                class_7923.field_49658,
                class_2960.method_60655(SoulItemsMod.MOD_ID, "soul_level"),
                SOUL_LEVEL
        );

        class_2378.method_10230(
                class_7923.field_49658,
                class_2960.method_60655(SoulItemsMod.MOD_ID, "soul_xp"),
                SOUL_XP
        );

        SoulItemsMod.LOGGER.info("[{}] Data components registered: soul_level, soul_xp", SoulItemsMod.MOD_ID);
    }

    private SoulComponents() {}
}
