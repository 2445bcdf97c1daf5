/*
 * Builds and registers the four Soul tools, all on SoulToolMaterial.INSTANCE. Each starts from the
 * same settings: a stack size of 1, soul level 1 and soul XP 0. The tools differ only in their
 * attribute modifiers. The items are built when the class loads, and registerAll then adds them to
 * the item registry under the mod namespace.
 */
package net.melleza.soulitems.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.melleza.soulitems.SoulItemsMod;
import net.melleza.soulitems.component.SoulComponents;

public final class SoulItems {

    public static final SoulPickaxeItem SOUL_PICKAXE = new SoulPickaxeItem(
            SoulToolMaterial.INSTANCE,
            // Attribute modifiers for the pickaxe (material, attack damage, attack speed)
            createSoulSettings().method_57348(SoulPickaxeItem.method_57346(SoulToolMaterial.INSTANCE, 1.0f, -2.8f))
    );

    public static final SoulShovelItem SOUL_SHOVEL = new SoulShovelItem(
            SoulToolMaterial.INSTANCE,
            // Attribute modifiers for the shovel
            createSoulSettings().method_57348(SoulShovelItem.method_57346(SoulToolMaterial.INSTANCE, 1.5f, -3.0f))
    );

    public static final SoulAxeItem SOUL_AXE = new SoulAxeItem(
            SoulToolMaterial.INSTANCE,
            createSoulSettings().method_57348(SoulAxeItem.method_57346(SoulToolMaterial.INSTANCE, 5.0f, -3.0f))
    );

    /**
     * The sword uses its own attribute-modifier factory, which takes the attack damage as an int,
     * unlike the float values given to the other three tools.
     */
    public static final SoulSwordItem SOUL_SWORD = new SoulSwordItem(
            SoulToolMaterial.INSTANCE,
            createSoulSettings().method_57348(SoulSwordItem.method_57394(SoulToolMaterial.INSTANCE, 3, -2.4f))
    );

    /**
     * A new settings object is built for each tool, so no settings are shared between items. Every
     * stack of these items starts at soul level 1 with 0 XP, without a command having to set them
     * first.
     */
    private static class_1792.class_1793 createSoulSettings() {
        return new class_1792.class_1793()
                .method_7889(1) // Prevents stacking of tools
                .method_57349(SoulComponents.SOUL_LEVEL, 1) // Inicializa o componente customizado
                .method_57349(SoulComponents.SOUL_XP, 0); // Inicializa o componente customizado
    }

    /**
     * Registers each of the four items once under the ids soul_pickaxe, soul_shovel, soul_axe and
     * soul_sword; the ids are the items' saved identity.
     */
    public static void registerAll() {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(SoulItemsMod.MOD_ID, "soul_pickaxe"), SOUL_PICKAXE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(SoulItemsMod.MOD_ID, "soul_shovel"), SOUL_SHOVEL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(SoulItemsMod.MOD_ID, "soul_axe"), SOUL_AXE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(SoulItemsMod.MOD_ID, "soul_sword"), SOUL_SWORD);

        SoulItemsMod.LOGGER.info("[{}] All Soul items registered: pickaxe, shovel, axe, sword", SoulItemsMod.MOD_ID);
    }

    private SoulItems() {}
}
