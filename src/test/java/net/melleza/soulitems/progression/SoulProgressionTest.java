/*
 * Checks the pure level tables: the XP thresholds, and for each tool and level the efficiency,
 * fortune, sword abilities, area mining radius, haste aura, leaf drops and Timber.
 */
package net.melleza.soulitems.progression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.melleza.soulitems.item.SoulItems;

import org.junit.jupiter.api.Test;

class SoulProgressionTest {

    @Test
    void thresholdsCoverLevels1To19Only() {
        assertEquals(50, SoulProgression.getXpThreshold(1));
        assertEquals(10000, SoulProgression.getXpThreshold(19));
        // Level 20 and an out-of-range 0 give Integer.MAX_VALUE instead of a real threshold.
        assertEquals(Integer.MAX_VALUE, SoulProgression.getXpThreshold(20));
        assertEquals(Integer.MAX_VALUE, SoulProgression.getXpThreshold(0));
        int total = 0;
        for (int level = 1; level < 20; level++) total += SoulProgression.getXpThreshold(level);
        // The 19 real thresholds sum to 49800, which is all the XP from level 1 to level 20.
        assertEquals(49800, total);
    }

    @Test
    void efficiencyAndFortuneDependOnTheTool() {
        // Efficiency depends on the tool. A pickaxe has 5 at level 10 and 10 at 16, a shovel 8 at
        // 13, an axe 7 at 7, and a sword none.
        assertEquals(5, SoulProgression.getEfficiencyLevel(SoulItems.SOUL_PICKAXE, 10));
        assertEquals(8, SoulProgression.getEfficiencyLevel(SoulItems.SOUL_SHOVEL, 13));
        assertEquals(10, SoulProgression.getEfficiencyLevel(SoulItems.SOUL_PICKAXE, 16));
        assertEquals(7, SoulProgression.getEfficiencyLevel(SoulItems.SOUL_AXE, 7));
        assertEquals(0, SoulProgression.getEfficiencyLevel(SoulItems.SOUL_SWORD, 20));
        // Pickaxe fortune is 0 at level 5, 5 at 16 and 7 at 18, and a shovel reaches 8 at 20. The
        // axe starts later, with 0 at 10 and 4 at 14, and tops out at 5. The sword has none.
        assertEquals(0, SoulProgression.getFortuneLevel(SoulItems.SOUL_PICKAXE, 5));
        assertEquals(5, SoulProgression.getFortuneLevel(SoulItems.SOUL_PICKAXE, 16));
        assertEquals(7, SoulProgression.getFortuneLevel(SoulItems.SOUL_PICKAXE, 18));
        assertEquals(8, SoulProgression.getFortuneLevel(SoulItems.SOUL_SHOVEL, 20));
        assertEquals(0, SoulProgression.getFortuneLevel(SoulItems.SOUL_AXE, 10));
        assertEquals(4, SoulProgression.getFortuneLevel(SoulItems.SOUL_AXE, 14));
        assertEquals(5, SoulProgression.getFortuneLevel(SoulItems.SOUL_AXE, 20));
        assertEquals(0, SoulProgression.getFortuneLevel(SoulItems.SOUL_SWORD, 20));
    }

    @Test
    void swordAbilitiesFollowTheLevel() {
        // Sharpness is 5 at level 8 and 10 at 20. Looting first shows between levels 5 and 8, at
        // 3. Soul fire starts after level 15, and the finisher comes only at 20.
        assertEquals(5, SoulProgression.getSharpnessLevel(8));
        assertEquals(7, SoulProgression.getSharpnessLevel(12));
        assertEquals(10, SoulProgression.getSharpnessLevel(20));
        assertEquals(0, SoulProgression.getLootingLevel(5));
        assertEquals(3, SoulProgression.getLootingLevel(8));
        assertEquals(5, SoulProgression.getLootingLevel(20));
        assertEquals(0, SoulProgression.getSoulFireLevel(15));
        assertEquals(2, SoulProgression.getSoulFireLevel(17));
        assertEquals(4, SoulProgression.getSoulFireLevel(20));
        assertFalse(SoulProgression.hasFinisher(19));
        assertTrue(SoulProgression.hasFinisher(20));
    }

    @Test
    void areaMiningAndHasteAuraAreForPickaxeAndShovel() {
        // A radius r mines a square 2r+1 wide, so 1 at level 16 gives 3x3 and 2 at level 20 gives
        // 5x5. The axe always gets 0.
        assertEquals(0, SoulProgression.getAreaMiningRadius(SoulItems.SOUL_PICKAXE, 15));
        assertEquals(1, SoulProgression.getAreaMiningRadius(SoulItems.SOUL_SHOVEL, 16));
        assertEquals(2, SoulProgression.getAreaMiningRadius(SoulItems.SOUL_PICKAXE, 20));
        assertEquals(0, SoulProgression.getAreaMiningRadius(SoulItems.SOUL_AXE, 20));
        assertFalse(SoulProgression.hasHasteAura(SoulItems.SOUL_PICKAXE, 19));
        assertTrue(SoulProgression.hasHasteAura(SoulItems.SOUL_SHOVEL, 20));
        assertFalse(SoulProgression.hasHasteAura(SoulItems.SOUL_AXE, 20));
        // Leaf drops and Timber take only the level, with no tool argument.
        assertFalse(SoulProgression.hasEnhancedLeafDrops(15));
        assertTrue(SoulProgression.hasEnhancedLeafDrops(16));
        assertTrue(SoulProgression.hasTimber(20));
    }
}
