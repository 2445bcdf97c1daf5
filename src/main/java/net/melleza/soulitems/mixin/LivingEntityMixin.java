package net.melleza.soulitems.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.melleza.soulitems.component.SoulComponents;
import net.melleza.soulitems.item.SoulSwordItem;
import net.melleza.soulitems.progression.SoulProgression;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin for melee damage modification (sword enchantments).
 *
 * <p><b>Sharpness above V</b> — +0.5 bonus damage per level above V.</p>
 * <p><b>The Finisher</b> — level 20 swords deal overwhelming damage.</p>
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    // ── Sharpness cap escalation ──────────────────────────────────────────────

    /**
     * Adds +0.5 per Sharpness level above V to the incoming damage amount when the
     * attacker is a player holding a Soul sword.
     *
     * <p>We inject at HEAD so the amount variable we modify is picked up by the rest of
     * the damage calculation.</p>
     */
    @ModifyVariable(
        method = "damage",
        at     = @At("HEAD"),
        ordinal = 0,
        argsOnly = true
    )
    private float soulitems$modifyDamageAmount(float amount, class_1282 source) {
        // A pattern match against null fails, so damage with no player attacker passes through
        // unchanged.
        if (!(source.method_5529() instanceof class_1657 player)) return amount;

        class_1799 held = player.method_6047();
        // Only the main-hand stack counts.
        if (!(held.method_7909() instanceof SoulSwordItem)) return amount;

        int level      = held.method_57825(SoulComponents.SOUL_LEVEL, SoulProgression.MIN_LEVEL);
        // Example: Sharpness 8 adds 0.5 × 3 = 1.5 damage.
        int sharpLevel = SoulProgression.getSharpnessLevel(level);

        if (sharpLevel > 5) {
            // This is added to the raw amount before the rest of the damage method runs.
            float extraDamage = 0.5f * (sharpLevel - 5);
            return amount + extraDamage;
        }
        return amount;
    }

    // ── The Finisher: instant-kill on hit ─────────────────────────────────────

    /**
     * At level 20 (The Finisher), our sword's hits are made lethal.
     *
     * <p>We inject into {@code modifyAppliedDamage} at RETURN and set the result to
     * {@code 1000f}, so the hit kills without modifying the health field directly.</p>
     */
    @Inject(
        method = "modifyAppliedDamage",
        at     = @At("RETURN"),
        cancellable = true
    )
    private void soulitems$applyFinisherDamage(class_1282 source, float amount,
                                                CallbackInfoReturnable<Float> cir) {
        // Damage whose attacker is not a player is left as computed.
        if (!(source.method_5529() instanceof class_1657 player)) return;

        class_1799 held = player.method_6047();
        if (!(held.method_7909() instanceof SoulSwordItem)) return;

        int level = held.method_57825(SoulComponents.SOUL_LEVEL, SoulProgression.MIN_LEVEL);
        // At level 20 every hit by this sword returns 1000, whatever the incoming amount was.
        if (level >= SoulProgression.MAX_LEVEL) {
            // setReturnValue needs the cancellable flag on this injection.
            cir.setReturnValue(1000f);
        }
    }
}
