/*
 * Client-side setup registers the soul gauge HUD renderer, then attaches a "soul_tier" model
 * predicate to each of the four soul tools so their item models can switch by the stack's soul
 * level, bucketed into four values from 0 to 1.
 */
package net.melleza.soulitems;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.melleza.soulitems.hud.SoulGaugeHudRenderer;
import net.melleza.soulitems.item.SoulItems;
import net.melleza.soulitems.item.SoulToolItem;
import net.melleza.soulitems.progression.SoulProgression;

public class SoulItemsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register HUD rendering callbacks
        SoulGaugeHudRenderer.register();

        // Register custom item texture overrides for all soul tool types
        registerModelPredicate(SoulItems.SOUL_PICKAXE);
        registerModelPredicate(SoulItems.SOUL_SHOVEL);
        registerModelPredicate(SoulItems.SOUL_AXE);
        registerModelPredicate(SoulItems.SOUL_SWORD);
    }

    /**
     * Exposes the tool's soul level to item model overrides under "your_mod_id:soul_tier".
     */
    private void registerModelPredicate(class_1792 item) {
        class_5272.method_27879(
                item,
                class_2960.method_60655(SoulItemsMod.MOD_ID, "soul_tier"),
                (stack, world, entity, seed) -> {
                    class_1792 toolItem = stack.method_7909();
                    if (toolItem instanceof SoulToolItem soulTool) {
                        int soulLevel = soulTool.getSoulLevel(stack);
                        // Thresholds are checked from highest down, so the first match wins; for
                        // example, level 8, being below MAX_LEVEL, fails the 13 check, passes 6
                        // and yields 0.33, while level 5 falls through to 0.
                        if (soulLevel >= SoulProgression.MAX_LEVEL) return 1.0f;
                        if (soulLevel >= 13) return 0.66f;
                        if (soulLevel >= 6) return 0.33f;
                        return 0.0f;
                    }
                    // Any other item reports the lowest tier, 0.
                    return 0.0f;
                }
        );
    }
}
