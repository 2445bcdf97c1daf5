/*
 * Soul shovel: a vanilla shovel with SoulToolItem behavior. After each vanilla inventory tick it
 * hands the stack to SoulEnchantmentHelper.tickInventorySync, and its tooltip shows the soul lines
 * before the vanilla ones.
 */
package net.melleza.soulitems.item;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.melleza.soulitems.progression.SoulEnchantmentHelper;

public class SoulShovelItem extends class_1821 implements SoulToolItem{
    public SoulShovelItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);

        SoulEnchantmentHelper.tickInventorySync(stack, world, entity);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Appending first puts the soul level and XP lines above the vanilla tooltip lines.
        appendSoulTooltip(stack, context, tooltip, type);
        super.method_7851(stack, context, tooltip, type);
    }
}
