package net.melleza.soulitems.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.melleza.soulitems.component.SoulComponents;
import net.melleza.soulitems.item.SoulToolItem;
import net.melleza.soulitems.progression.SoulProgression;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin that implements break-speed effects for Soul Items.
 *
 * <p><b>Efficiency 10</b> — Obsidian, Crying Obsidian and Deepslate blocks break instantly while held.</p>
 * <p><b>Efficiency above V</b> — extra break-speed multiplier above vanilla cap.</p>
 */
@Mixin(class_4970.class_4971.class)
public abstract class BreakSpeedMixin {

    /**
     * Applies extra speed for high efficiency levels and instant breaking at level 10.
     *
     * <p>Runs at RETURN so the final vanilla formula result is already in hand.
     * We then apply our multipliers on top.</p>
     */
    @Inject(method = "calcBlockBreakingDelta", at = @At("RETURN"), cancellable = true)
    private void soulitems$modifyBreakSpeed(class_1657 player,
                                             class_1922 world,
                                             class_2338 pos,
                                             CallbackInfoReturnable<Float> cir) {
        class_1799 held = player.method_6047();
        // Only the main-hand stack is checked, so a Soul tool in the other hand has no effect.
        if (!(held.method_7909() instanceof SoulToolItem)) return;

        int level    = held.method_57825(SoulComponents.SOUL_LEVEL, SoulProgression.MIN_LEVEL);
        // Efficiency comes from the item and its level, so different Soul tools at the same level
        // can get different speeds.
        int effLevel = SoulProgression.getEfficiencyLevel(held.method_7909(), level);

        // Levels 6-10: ramping extra speed (× 1.3 / 1.6 / 1.9 / 2.2 / 2.5)
        if (effLevel > 5) {
            float vanillaResult = cir.getReturnValue();
            float extraMultiplier = 1.0f + (effLevel - 5) * 0.3f;
            // setReturnValue at RETURN works only because the injection is cancellable.
            cir.setReturnValue(vanillaResult * extraMultiplier);
        }

        // Level 10: force instant break on Obsidian / Deepslate
        if (effLevel >= 10) {
            // Mixin merges this class into the target at runtime, so "this" is the target
            // instance. The cast through Object is needed to get past the compiler.
            class_2680 state = (class_2680) (Object) this;
            // This check runs after the multiplier, so the 1.0 below overrides the scaled value
            // for these blocks.
            if (soulitems$isObsidianOrDeepslate(state)) {
                // Return break delta of 1.0 so the first tick of mining completes the break.
                cir.setReturnValue(1.0f);
            }
        }
    }

    private static boolean soulitems$isObsidianOrDeepslate(class_2680 state) {
        if (state.method_27852(class_2246.field_10540) || state.method_27852(class_2246.field_22423)) return true;
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        // Any block whose id path contains "deepslate" qualifies, not just plain deepslate.
        return id.method_12832().contains("deepslate");
    }
}
