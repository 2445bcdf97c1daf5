package net.melleza.soulitems.ability;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.melleza.soulitems.component.SoulComponents;
import net.melleza.soulitems.item.SoulPickaxeItem;
import net.melleza.soulitems.item.SoulShovelItem;
import net.melleza.soulitems.progression.SoulProgression;

/**
 * Provides a continuous Haste aura to players holding soul digging tools.
 * <p>
 * When a Soul Pickaxe or Soul Shovel has unlocked the haste aura, a short Haste effect
 * is applied and refreshed every server tick while the tool is held.
 * </p>
 */
public final class HasteAuraHandler {

    /**
     * Registers ticking handler to enforce Haste effect.
     */
    public static void register() {
        // Runs at the end of every server tick for every online player.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                class_1799 stack = player.method_6047();
                if (!(stack.method_7909() instanceof SoulPickaxeItem) && !(stack.method_7909() instanceof SoulShovelItem)) {
                    continue;
                }

                // A stack without the level component counts as level 1.
                int soulLevel = stack.method_57825(SoulComponents.SOUL_LEVEL, SoulProgression.MIN_LEVEL);
                // A 12-tick effect refreshed every tick stays on while the tool is held. After the
                // player switches away, it runs out within 12 ticks.
                if (SoulProgression.hasHasteAura(stack.method_7909(), soulLevel)) {
                    // Apply or refresh Haste II for 12 ticks
                    player.method_6092(new class_1293(class_1294.field_5917, 12, 1, true, false, true));
                }
            }
        });
    }

    private HasteAuraHandler() {}
}
