/*
 * Calls the soul pickaxe's XP and level methods directly on a stack, without a game. JUnit makes a
 * new test instance for each method, so each test starts from a fresh stack at level 1 with no XP.
 */
package net.melleza.soulitems.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1799;

import org.junit.jupiter.api.Test;

class SoulToolItemTest {

    private final SoulToolItem tool = SoulItems.SOUL_PICKAXE;
    private final class_1799 stack = new class_1799(SoulItems.SOUL_PICKAXE, 1);

    @Test
    void oneGrantCrossesSeveralLevelsAndKeepsTheRest() {
        // 400 ends at level 4 with 75 left. 199 more makes 274, one short of 275, so there is no
        // level-up and the call returns false.
        assertTrue(tool.addSoulXp(stack, 400));
        assertEquals(4, tool.getSoulLevel(stack));
        assertEquals(75, tool.getSoulXp(stack));
        assertFalse(tool.addSoulXp(stack, 199));
        assertEquals(274, tool.getSoulXp(stack));
    }

    @Test
    void reachingLevel20DropsTheRestAndAddsNoMore() {
        tool.setSoulLevel(stack, 19);
        // At level 19 the grant passes the 10000 threshold. The 2000 left over are dropped, and
        // level 20 takes no further XP.
        assertTrue(tool.addSoulXp(stack, 12000));
        assertEquals(20, tool.getSoulLevel(stack));
        assertEquals(0, tool.getSoulXp(stack));
        assertFalse(tool.addSoulXp(stack, 50));
        assertEquals(0, tool.getSoulXp(stack));
    }

    @Test
    void nothingChangesForAnAmountBelow1AndWritesAreClamped() {
        assertFalse(tool.addSoulXp(stack, 0));
        assertFalse(tool.addSoulXp(stack, -5));
        assertEquals(0, tool.getSoulXp(stack));
        tool.setSoulLevel(stack, 25);
        assertEquals(20, tool.getSoulLevel(stack));
        tool.setSoulLevel(stack, 0);
        assertEquals(1, tool.getSoulLevel(stack));
        tool.setSoulXp(stack, -3);
        assertEquals(0, tool.getSoulXp(stack));
    }
}
