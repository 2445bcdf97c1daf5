package net.melleza.soulitems.progression;

/**
 * Tier system for Soul Items.
 * Levels are mapped to tiers for UI display and progression tracking.
 */
public enum SoulTier {
    /**
     * Ranges must stay contiguous from 1 to 20 without overlap. fromLevel returns the first tier
     * in declaration order whose range holds the level.
     */
    HOLLOW(1, 5, 1, "Hollow"),
    PULSING(6, 12, 2, "Pulsing"),
    SATURATED(13, 19, 3, "Saturated"),
    ASCENDED(20, 20, 4, "Ascended");

    private final int minLevel;
    private final int maxLevel;
    private final int tierNumber;
    private final String displayName;

    SoulTier(int minLevel, int maxLevel, int tierNumber, String displayName) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.tierNumber = tierNumber;
        this.displayName = displayName;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getTierNumber() {
        return tierNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Gets the tier for a given soul level.
     */
    public static SoulTier fromLevel(int level) {
        for (SoulTier tier : values()) {
            if (level >= tier.minLevel && level <= tier.maxLevel) {
                return tier;
            }
        }
        // Levels outside 1 to 20, such as 0 or 21, fall back to HOLLOW instead of failing.
        return HOLLOW;
    }
}
