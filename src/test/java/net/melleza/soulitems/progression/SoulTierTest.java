/*
 * Checks SoulTier.fromLevel's bands: Hollow up to 5, Pulsing 6 to 12, Saturated 13 to 19 and
 * Ascended at 20.
 */
package net.melleza.soulitems.progression;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SoulTierTest {

    @Test
    void eachLevelFallsInOneTierAndOthersFallBackToHollow() {
        assertEquals(SoulTier.HOLLOW, SoulTier.fromLevel(5));
        assertEquals(SoulTier.PULSING, SoulTier.fromLevel(6));
        assertEquals(SoulTier.PULSING, SoulTier.fromLevel(12));
        assertEquals(SoulTier.SATURATED, SoulTier.fromLevel(13));
        assertEquals(SoulTier.SATURATED, SoulTier.fromLevel(19));
        assertEquals(SoulTier.ASCENDED, SoulTier.fromLevel(20));
        // Levels outside 1 to 20 are not rejected but get the lowest tier.
        assertEquals(SoulTier.HOLLOW, SoulTier.fromLevel(0));
        assertEquals(SoulTier.HOLLOW, SoulTier.fromLevel(21));
    }
}
