package net.melleza.soulitems.progression;

import net.minecraft.class_1792;
import net.melleza.soulitems.item.SoulAxeItem;
import net.melleza.soulitems.item.SoulPickaxeItem;
import net.melleza.soulitems.item.SoulShovelItem;
import net.melleza.soulitems.item.SoulSwordItem;

/**
 * True progression table and level-to-ability mapping for Soul Items.
 */
public final class SoulProgression {

    public static final int MAX_LEVEL = 20;
    public static final int MIN_LEVEL = 1;

    /**
     * XP threshold for each level. 
     * Index 0 = XP needed to go from Level 1 to Level 2, etc.
     * Total XP to reach Level 20 is 49,800.
     */
    private static final int[] XP_THRESHOLDS = {
         50,   // Level 1 -> 2
         100,  // Level 2 -> 3
         175,  // Level 3 -> 4
         275,  // Level 4 -> 5
         400,  // Level 5 -> 6
         550,  // Level 6 -> 7
         750,  // Level 7 -> 8
         1000, // Level 8 -> 9
         1300, // Level 9 -> 10
         1650, // Level 10 -> 11
         2050, // Level 11 -> 12
         2500, // Level 12 -> 13
         3000, // Level 13 -> 14
         3600, // Level 14 -> 15
         4300, // Level 15 -> 16
         5100, // Level 16 -> 17
         6000, // Level 17 -> 18
         7000, // Level 18 -> 19
         10000 // Level 19 -> 20
    };

    /**
     * Gets the XP threshold needed to advance FROM {@code currentLevel}.
     */
    public static int getXpThreshold(int currentLevel) {
        // Levels below MIN_LEVEL or at MAX_LEVEL and above return Integer.MAX_VALUE, so no XP
        // amount advances a max-level tool. Level 1 reads index 0 (50), level 19 reads index 18
        // (10000).
        if (currentLevel < MIN_LEVEL || currentLevel >= MAX_LEVEL) return Integer.MAX_VALUE;
        return XP_THRESHOLDS[currentLevel - MIN_LEVEL];
    }

    // ================================================================
    // Ability Mapping Based on Level and Tool Type
    // ================================================================

    /**
     * Gets the Efficiency level for a tool at a given soul level.
     * 
     * <p>Pickaxe/Shovel: equals the soul level up to 5, stays at 5 through level 10,
     * then rises to 10 at level 15. Axe: equals the soul level, capped at 10.
     * Sword: always 0.</p>
     */
    public static int getEfficiencyLevel(class_1792 toolItem, int level) {
        if (toolItem instanceof SoulSwordItem) {
            return 0; // Sword uses Sharpness enchantment
        }

        if (toolItem instanceof SoulAxeItem) {
            // Axe: Efficiency equals the soul level, capped at 10
            return Math.min(level, 10);
        }

        // Pickaxe/Shovel: Efficiency I = Level 1, up to Efficiency V = Level 5
        if (level <= 5) {
            // Soul levels of 0 or below pass straight through, and syncEnchantments removes the
            // enchantment for any such value.
            return level;
        } else if (level <= 10) {
            return 5;
        } else if (level <= 15) {
            // At level 13 this gives 5 + (13 - 10) = 8.
            return 5 + (level - 10);
        } else {
            return 10;
        }
    }

    /**
     * Gets the Fortune level for a tool at a given soul level.
     * 
     * <p>Pickaxe/Shovel: starts at level 6, reaches 5 at level 10, then rises
     * from level 17 to 8 at level 20. Axe: starts at level 11, reaching 5 at level 15.
     * Sword: always 0.</p>
     */
    public static int getFortuneLevel(class_1792 toolItem, int level) {
        if (toolItem instanceof SoulSwordItem) {
            return 0;
        }

        // In the pickaxe/shovel branch below, level 8 gives 3 and level 18 gives 5 + 2 = 7.
        if (toolItem instanceof SoulAxeItem) {
            // Axe: Fortune I = Level 11, ... , Fortune V = Level 15
            if (level < 11) return 0;
            else if (level <= 15) return level - 10;
            else return 5; // Max Fortune on Axe
        }

        // Pickaxe/Shovel: Fortune I = Level 6
        if (level < 6) return 0;
        else if (level <= 10) return level - 5;
        else if (level <= 16) return 5; // Fortune V
        else if (level <= 19) return 5 + (level - 16); // Fortune VI-VIII
        else return 8; // Fortune VIII
    }

    /**
     * Gets the Sharpness level for a sword at a given soul level.
     * 
     * <p>Equals the soul level up to 5, stays at 5 through level 10,
     * then rises to 10 at level 15.</p>
     */
    public static int getSharpnessLevel(int level) {
        // Same scaling as Pickaxe Efficiency
        if (level <= 5) return level;
        else if (level <= 10) return 5;
        else if (level <= 15) return 5 + (level - 10);
        else return 10;
    }

    /**
     * Gets the Looting level for a sword at a given soul level.
     * 
     * <p>Starts at level 6 and reaches 5 at level 10.</p>
     */
    public static int getLootingLevel(int level) {
        if (level < 6) return 0;
        else if (level <= 10) return level - 5;
        else return 5; // Looting V
    }

    /**
     * Gets the Fire Aspect level for a sword at a given soul level.
     * Fire Aspect I at 16, II at 17, III at 18, IV at 19 and above.
     */
    public static int getSoulFireLevel(int level) {
        if (level < 16) return 0;
        // At level 17 this gives 17 - 15 = 2.
        if (level <= 19) return level - 15;
        return 4; // Fire Aspect IV at level 20
    }

    /**
     * Checks if a tool has Area Mining enabled at this level.
     * 
     * <table border="1">
     * <tr><th>Level</th><th>Ability</th></tr>
     * <tr><td>16-19</td><td>3x3 Area Mining</td></tr>
     * <tr><td>20</td><td>5x5 Area Mining</td></tr>
     * </table>
     */
    public static boolean hasAreaMining(class_1792 toolItem, int level) {
        // Only pickaxes and shovels get area mining. getAreaMiningRadius relies on this to return
        // 0 for every other tool.
        if (!(toolItem instanceof SoulPickaxeItem || toolItem instanceof SoulShovelItem)) {
            return false;
        }
        return level >= 16;
    }

    /**
     * Gets the Area Mining radius (1 for 3x3, 2 for 5x5).
     */
    public static int getAreaMiningRadius(class_1792 toolItem, int level) {
        if (!hasAreaMining(toolItem, level)) return 0;
        if (level >= MAX_LEVEL) return 2; // 5x5 at max level
        // Radius r covers a (2r + 1)-wide square: 1 gives 3x3 and 2 gives 5x5.
        return 1; // 3x3 at level 16+
    }

    /**
     * Checks if a tool has Haste Aura at this level.
     */
    public static boolean hasHasteAura(class_1792 toolItem, int level) {
        return (toolItem instanceof SoulPickaxeItem || toolItem instanceof SoulShovelItem) && level >= MAX_LEVEL;
    }

    /**
     * Checks if a Soul Axe has Timber ability at max level.
     */
    public static boolean hasTimber(int level) {
        // Only the level is checked, not the tool type, so callers must limit this to the axe.
        return level >= MAX_LEVEL;
    }

    /**
     * Checks if a Soul Sword has Finisher ability at Level 20.
     */
    public static boolean hasFinisher(int level) {
        // Only the level is checked, not the tool type, so callers must limit this to the sword.
        return level >= MAX_LEVEL;
    }

    /**
     * Checks if a Soul Axe has Enhanced Leaf Drops at Level 16.
     */
    public static boolean hasEnhancedLeafDrops(int level) {
        // Only the level is checked, not the tool type, so callers must limit this to the axe.
        return level >= 16;
    }

    private SoulProgression() { }
}
