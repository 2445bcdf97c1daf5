/*
 * Soul axe: a vanilla axe that also acts as a SoulToolItem. Each inventory tick runs the normal
 * axe behavior first and then SoulEnchantmentHelper.tickInventorySync on the stack. Its tooltip
 * puts the soul lines from appendSoulTooltip above the vanilla lines.
 */
package net.melleza.soulitems.item;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.melleza.soulitems.progression.SoulEnchantmentHelper;

public class SoulAxeItem extends class_1743 implements SoulToolItem{
    public SoulAxeItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The vanilla tick runs before the enchantment sync, so the sync sees the stack as the
        // vanilla code left it.
        super.method_7888(stack, world, entity, slot, selected);

        SoulEnchantmentHelper.tickInventorySync(stack, world, entity);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Soul tooltip lines come before the vanilla ones
        appendSoulTooltip(stack, context, tooltip, type);
        super.method_7851(stack, context, tooltip, type);
    }
}
