package net.melleza.soulitems.item;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_7923;
import net.melleza.soulitems.ability.SoulFireStatusEffect;
import net.melleza.soulitems.progression.SoulEnchantmentHelper;
import net.melleza.soulitems.progression.SoulProgression;

/**
 * A Soul-charged sword that scales as the player levels up.
 *
 * <p>Special behavior: when {@link SoulProgression#getSoulFireLevel} returns a level above zero,
 * every successful melee hit applies Soul Fire to the target for 100 ticks, with an
 * amplifier derived from that level.
 */
public class SoulSwordItem extends class_1829 implements SoulToolItem {

    public SoulSwordItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
        SoulEnchantmentHelper.tickInventorySync(stack, world, entity);
    }

    /**
     * Called every time the sword lands a melee hit.
     * Soul Fire is applied server-side only.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Vanilla hit handling runs first and its result is returned unchanged, so Soul Fire never
        // alters that outcome.
        boolean result = super.method_7873(stack, target, attacker);

        // Only run server-side logic
        if (!attacker.method_37908().method_8608()) {
            // The level is read from the stack on each hit, so a level change applies from the
            // next hit onward.
            int level = getSoulLevel(stack);
            int soulFireLevel = SoulProgression.getSoulFireLevel(level);

            // A Soul Fire level of 0 means the current soul level grants none, so the hit adds no
            // effect.
            if (soulFireLevel > 0) {
                // Soul Fire level 1 → amplifier 0
                // Soul Fire level 2 → amplifier 1
                int amplifier = soulFireLevel - 1;
                // 100 ticks is 5 seconds at 20 ticks per second. The amplifier is one below the
                // Soul Fire level.
                target.method_6092(new class_1293(class_7923.field_41174.method_47983(SoulFireStatusEffect.INSTANCE), 100, amplifier));
            }
        }

        return result;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        appendSoulTooltip(stack, context, tooltip, type);
        super.method_7851(stack, context, tooltip, type);
    }
}
