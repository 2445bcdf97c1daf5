package net.melleza.soulitems.progression;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.melleza.soulitems.item.SoulAxeItem;
import net.melleza.soulitems.item.SoulPickaxeItem;
import net.melleza.soulitems.item.SoulShovelItem;
import net.melleza.soulitems.item.SoulSwordItem;
import net.melleza.soulitems.item.SoulToolItem;

/**
 * Utility class for managing enhancement enchantments on Soul Tools.
 * 
 * <h3>Design: Enchantment-Based Enhancements</h3>
 * <p>
 * Instead of hardcoding vanilla enhancements (fortune, efficiency, sharpness) 
 * in item logic, we apply real Minecraft enchantments to Soul Items, capped at
 * the vanilla maximum levels. This gives:
 * <ul>
 *   <li>Native compatibility with Fortune/Looting loot table checks</li>
 *   <li>Proper tooltip display (enchantment names shown on items)</li>
 * </ul>
 * </p>
 */
public final class SoulEnchantmentHelper {

    private SoulEnchantmentHelper() { }

    /**
     * Syncs the appropriate enhancement enchantments based on the tool's current soul level.
     * Each enchantment is set to its expected level, or removed if that level is 0.
     * 
     * <p>For Pickaxe/Shovel: Applies Efficiency and Fortune</p>
     * <p>For Axe: Applies Efficiency and Fortune</p>
     * <p>For Sword: Applies Sharpness and Looting</p>
     * 
     * @param stack The soul tool stack to enchant
     * @param registryManager The dynamic registry manager for enchantment lookups
     */
    public static void syncEnchantments(class_1799 stack, class_5455 registryManager) {
        // Stacks that are not Soul tools are left untouched. needsSync returns false for them, so
        // the inventory tick never calls this for them.
        if (!(stack.method_7909() instanceof SoulToolItem tool)) return;

        int level = tool.getSoulLevel(stack);
        class_7225<class_1887> enchantmentWrapper = 
            registryManager.method_46762(class_7924.field_41265);

        // Only the enchantments named in the matching branch are set or removed. Any other
        // enchantments on the stack are not touched here.
        class_1890.method_57531(stack, builder -> {
            // For the appropriate enhancement type, apply or remove corresponding vanilla enchantment
            if (stack.method_7909() instanceof SoulPickaxeItem || stack.method_7909() instanceof SoulShovelItem) {
                // Pickaxe/Shovel: Efficiency + Fortune
                int eff = SoulProgression.getEfficiencyLevel(stack.method_7909(), level);
                // Fortune can reach 8 on a pickaxe or shovel, but the cap below applies at most 3.
                // At soul level 20 the stack gets level 3.
                int fort = SoulProgression.getFortuneLevel(stack.method_7909(), level);
                
                // Apply Efficiency if level > 0, otherwise remove it
                int vanEff = Math.min(eff, 5); // Efficiency V cap
                // A zero or negative progression value removes the enchantment instead of setting
                // it, so a tool whose soul level drops loses it again.
                if (vanEff > 0) {
                    builder.method_57547(enchantmentWrapper.method_46747(class_1893.field_9131), vanEff);
                } else {
                    // Remove enchantment if level drops to 0
                    builder.method_57548(entry -> entry.method_40225(class_1893.field_9131));
                }
                
                // Apply Fortune if level > 0, otherwise remove it
                int vanFort = Math.min(fort, 3); // Fortune III cap
                if (vanFort > 0) {
                    builder.method_57547(enchantmentWrapper.method_46747(class_1893.field_9130), vanFort);
                } else {
                    // Remove enchantment if level drops to 0
                    builder.method_57548(entry -> entry.method_40225(class_1893.field_9130));
                }
            } else if (stack.method_7909() instanceof SoulAxeItem) {
                // Axe: Efficiency + Fortune
                int eff = SoulProgression.getEfficiencyLevel(stack.method_7909(), level);
                // Axe Efficiency reaches 10 and Fortune reaches 5 before the caps. At soul level
                // 15 the axe is set to 5 and 3.
                int fort = SoulProgression.getFortuneLevel(stack.method_7909(), level);
                
                // Apply Efficiency if level > 0, otherwise remove it
                int vanEff = Math.min(eff, 5);
                if (vanEff > 0) {
                    builder.method_57547(enchantmentWrapper.method_46747(class_1893.field_9131), vanEff);
                } else {
                    // Remove enchantment if level drops to 0
                    builder.method_57548(entry -> entry.method_40225(class_1893.field_9131));
                }
                
                // Apply Fortune if level > 0, otherwise remove it
                int vanFort = Math.min(fort, 3);
                if (vanFort > 0) {
                    builder.method_57547(enchantmentWrapper.method_46747(class_1893.field_9130), vanFort);
                } else {
                    // Remove enchantment if level drops to 0
                    builder.method_57548(entry -> entry.method_40225(class_1893.field_9130));
                }
            } else if (stack.method_7909() instanceof SoulSwordItem) {
                // Sword: Sharpness + Looting
                int sharp = SoulProgression.getSharpnessLevel(level);
                // Sharpness reaches 10 and Looting reaches 5 before the caps. At soul level 10 the
                // sword is set to 5 and 3.
                int loot = SoulProgression.getLootingLevel(level);
                
                // Apply Sharpness if level > 0, otherwise remove it
                int vanSharp = Math.min(sharp, 5);
                if (vanSharp > 0) {
                    builder.method_57547(enchantmentWrapper.method_46747(class_1893.field_9118), vanSharp);
                } else {
                    // Remove enchantment if level drops to 0
                    builder.method_57548(entry -> entry.method_40225(class_1893.field_9118));
                }
                
                // Apply Looting if level > 0, otherwise remove it
                int vanLoot = Math.min(loot, 3);
                if (vanLoot > 0) {
                    builder.method_57547(enchantmentWrapper.method_46747(class_1893.field_9110), vanLoot);
                } else {
                    // Remove enchantment if level drops to 0
                    builder.method_57548(entry -> entry.method_40225(class_1893.field_9110));
                }
            }
        });
    }

    /**
     * Checks if a tool needs enchantment sync by comparing expected vs actual levels.
     * 
     * @param stack The soul tool stack
     * @param registryManager The dynamic registry manager
     * @return true if enchantments need to be synced
     */
    public static boolean needsSync(class_1799 stack, class_5455 registryManager) {
        if (!(stack.method_7909() instanceof SoulToolItem tool)) return false;

        int level = tool.getSoulLevel(stack);
        // The expected levels must use the same caps as syncEnchantments. If they differed, every
        // inventory tick would find a mismatch and rewrite the stack.
        int expEff = 0, expFort = 0, expSharp = 0, expLoot = 0;

        if (stack.method_7909() instanceof SoulPickaxeItem || stack.method_7909() instanceof SoulShovelItem) {
            expEff = Math.min(SoulProgression.getEfficiencyLevel(stack.method_7909(), level), 5);
            expFort = Math.min(SoulProgression.getFortuneLevel(stack.method_7909(), level), 3);
        } else if (stack.method_7909() instanceof SoulAxeItem) {
            expEff = Math.min(SoulProgression.getEfficiencyLevel(stack.method_7909(), level), 5);
            expFort = Math.min(SoulProgression.getFortuneLevel(stack.method_7909(), level), 3);
        } else if (stack.method_7909() instanceof SoulSwordItem) {
            expSharp = Math.min(SoulProgression.getSharpnessLevel(level), 5);
            expLoot = Math.min(SoulProgression.getLootingLevel(level), 3);
        }

        // Lookup the current levels on the item
        class_7225<class_1887> enchantmentWrapper = registryManager.method_46762(class_7924.field_41265);
        
        // Returns actual enchantment level (0 if not present)
        int actEff = (expEff <= 0 && !hasEnchantment(stack, enchantmentWrapper, class_1893.field_9131)) 
            ? 0 
            : class_1890.method_8225(enchantmentWrapper.method_46747(class_1893.field_9131), stack);
        // Like the Efficiency read above, each actual level is 0 without the direct lookup when
        // the enchantment is not expected and hasEnchantment finds none. The direct lookup runs
        // only when the enchantment is expected or present.
        int actFort = (expFort <= 0 && !hasEnchantment(stack, enchantmentWrapper, class_1893.field_9130)) 
            ? 0 
            : class_1890.method_8225(enchantmentWrapper.method_46747(class_1893.field_9130), stack);
        int actSharp = (expSharp <= 0 && !hasEnchantment(stack, enchantmentWrapper, class_1893.field_9118)) 
            ? 0 
            : class_1890.method_8225(enchantmentWrapper.method_46747(class_1893.field_9118), stack);
        int actLoot = (expLoot <= 0 && !hasEnchantment(stack, enchantmentWrapper, class_1893.field_9110)) 
            ? 0 
            : class_1890.method_8225(enchantmentWrapper.method_46747(class_1893.field_9110), stack);

        // Check for discrepancy
        return expEff != actEff || expFort != actFort || expSharp != actSharp || expLoot != actLoot;
    }

    /**
     * Helper method to check if a stack has a specific enchantment.
     * 
     * @param stack The item stack to check
     * @param wrapper The enchantment registry wrapper
     * @param key The enchantment registry key
     * @return true if the enchantment is present
     */
    private static boolean hasEnchantment(class_1799 stack, class_7225<class_1887> wrapper, 
                                          class_5321<class_1887> key) {
        Optional<class_6880.class_6883<class_1887>> entryOpt = wrapper.method_46746(key);
        // A key absent from the enchantment registry counts as not present instead of failing.
        if (entryOpt.isEmpty()) return false;
        return class_1890.method_8225(entryOpt.get(), stack) > 0;
    }

    /**
     * Syncs enchantments when the item appears in a player's inventory.
     * Only runs on the server side.
     * 
     * <p>Safe to call frequently as it only syncs when actual discrepancy exists.</p>
     * 
     * @param stack The item stack in inventory
     * @param world The world (used for registry manager access)
     * @param entity The entity holding the item (must be a player)
     */
    public static void tickInventorySync(class_1799 stack, class_1937 world, class_1297 entity) {
        if (!world.method_8608() && entity instanceof class_1657) {
            // Checking first means the stack is rewritten only on a real mismatch, which lets this
            // run on every inventory tick.
            if (needsSync(stack, world.method_30349())) {
                syncEnchantments(stack, world.method_30349());
            }
        }
    }
}
