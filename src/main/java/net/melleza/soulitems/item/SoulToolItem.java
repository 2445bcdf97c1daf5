/*
 * Stores and reads a soul level and soul XP on an item stack, turns added XP into level-ups, and
 * renders that state as tooltip lines. Level and XP live only in the stack's SOUL_LEVEL and
 * SOUL_XP components, so every method reads them fresh; callers hold no copy. addSoulXp is the
 * only path that raises the level, walking the per-level thresholds from SoulProgression.
 * appendSoulTooltip derives tier, bar and ability lines from the stored level, asking
 * SoulProgression per item type which abilities are active.
 */
package net.melleza.soulitems.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.melleza.soulitems.component.SoulComponents;
import net.melleza.soulitems.progression.SoulProgression;
import net.melleza.soulitems.progression.SoulTier;

/**
 * Interface that all Soul Items implement.
 * Provides shared soul-level and XP helper methods.
 *
 * <p>Soul levels span 1–20. XP accumulates via {@link #addSoulXp} and levels up automatically
 * when the threshold from {@link SoulProgression#getXpThreshold} is met.</p>
 */
public interface SoulToolItem {

    // ── Read ─────────────────────────────────────────────────────────────────────

    default int getSoulLevel(class_1799 stack) {
        // A stack that has never stored a level reads as MIN_LEVEL, so new items start at the
        // bottom without setup.
        return stack.method_57825(SoulComponents.SOUL_LEVEL, SoulProgression.MIN_LEVEL);
    }

    default int getSoulXp(class_1799 stack) {
        // A stack with no stored XP reads as 0.
        return stack.method_57825(SoulComponents.SOUL_XP, 0);
    }

    // ── Write ────────────────────────────────────────────────────────────────────

    default void setSoulLevel(class_1799 stack, int level) {
        // Out-of-range levels are pulled to the nearer bound, so setSoulLevel(stack, 0) stores
        // MIN_LEVEL and any value above MAX_LEVEL stores MAX_LEVEL.
        stack.method_57379(SoulComponents.SOUL_LEVEL, Math.max(SoulProgression.MIN_LEVEL, Math.min(SoulProgression.MAX_LEVEL, level)));
    }

    default void setSoulXp(class_1799 stack, int xp) {
        // Negative XP is stored as 0, so the tooltip bar never sees a negative fill.
        stack.method_57379(SoulComponents.SOUL_XP, Math.max(0, xp));
    }

    /**
     * Add soul XP to the stack and level up as many times as needed.
     *
     * @param stack  The item stack to update
     * @param amount XP to add (must be > 0)
     * @return {@code true} if the soul levelled up at least once
     */
    default boolean addSoulXp(class_1799 stack, int amount) {
        // Zero or negative amounts leave the stack untouched and report no level-up.
        if (amount <= 0) return false;
        int level = getSoulLevel(stack);
        // At the cap, XP is neither added nor stored, so a capped stack keeps whatever XP it
        // already had.
        if (level >= SoulProgression.MAX_LEVEL) return false; // already at cap

        // Carried XP and the new amount are pooled first, so one large award can cross several
        // thresholds.
        int xp = getSoulXp(stack) + amount;
        boolean leveledUp = false;

        // Each pass spends one level's threshold. Example: if level 3 needs 100 and level 4 needs
        // 150, holding 30 and adding 250 gives 280, then 180 at level 4, then 30 at level 5, where
        // the loop stops if 30 is below level 5's threshold.
        while (level < SoulProgression.MAX_LEVEL) {
            int threshold = SoulProgression.getXpThreshold(level);
            // Stopping here leaves the remainder as progress toward the next level.
            if (xp < threshold) break;
            xp -= threshold;
            level++;
            leveledUp = true;
        }

        // The loop never passes MAX_LEVEL, so the clamp in setSoulLevel does not change this
        // value.
        setSoulLevel(stack, level);
        // Keep excess XP only when below cap; discard at cap
        setSoulXp(stack, level >= SoulProgression.MAX_LEVEL ? 0 : xp);
        // True only when at least one threshold was crossed in this call.
        return leveledUp;
    }

    // ── Tier ─────────────────────────────────────────────────────────────────────

    default SoulTier getCurrentTier(class_1799 stack) {
        // Tier is derived from the level alone and is never stored.
        return SoulTier.fromLevel(getSoulLevel(stack));
    }

    // ── Tooltip ───────────────────────────────────────────────────────────────────

    /**
     * Appends soul-state information to an item tooltip.
     */
    default void appendSoulTooltip(class_1799 stack, class_1792.class_9635 context,
                                    List<class_2561> tooltip, class_1836 type) {
        int level    = getSoulLevel(stack);
        int xp       = getSoulXp(stack);
        SoulTier tier = getCurrentTier(stack);
        // The threshold for the current level is the bar's denominator, which matches the value
        // addSoulXp subtracts at this level.
        int maxXp    = SoulProgression.getXpThreshold(level);

        // Tier display
        class_124 tierColor = class_124.field_1080;
        // The default colour equals HOLLOW's, so any tier not listed below also shows in that
        // colour.
        if (tier == SoulTier.HOLLOW)    tierColor = class_124.field_1080;
        else if (tier == SoulTier.PULSING)   tierColor = class_124.field_1060;
        else if (tier == SoulTier.SATURATED) tierColor = class_124.field_1076;
        else if (tier == SoulTier.ASCENDED)  tierColor = class_124.field_1065;

        tooltip.add(class_2561.method_43470("Tier: ").method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470(tier.getDisplayName()).method_27695(tierColor, class_124.field_1067)));

        // Level
        tooltip.add(class_2561.method_43470("Soul Level: ").method_27692(class_124.field_1080)
            .method_10852(class_2561.method_43470(String.valueOf(level)).method_27692(class_124.field_1065))
            .method_10852(class_2561.method_43470(" / 20").method_27692(class_124.field_1080)));

        // XP bar
        if (level >= SoulProgression.MAX_LEVEL) {
            // At the cap the bar is drawn full with no numbers, since addSoulXp stores 0 XP there.
            tooltip.add(class_2561.method_43470("XP: ").method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470("[██████████]").method_27692(class_124.field_1075))
                .method_10852(class_2561.method_43470(" MAX LEVEL").method_27692(class_124.field_1065)));
        } else {
            // Example: 45 of 100 XP gives 0.45, and 4.5 rounds up to 5 filled cells out of 10.
            float pct = (float) xp / maxXp;
            int filled = Math.round(pct * 10);
            StringBuilder bar = new StringBuilder();
            // Cells before the filled count are solid and the rest are hollow, always 10 in all.
            for (int i = 0; i < 10; i++) {
                bar.append(i < filled ? "█" : "░");
            }
            tooltip.add(class_2561.method_43470("XP: ").method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470("[" + bar + "] ").method_27692(class_124.field_1075))
                .method_10852(class_2561.method_43470(xp + " / " + maxXp).method_27692(class_124.field_1080)));
        }

        // Unlocked abilities, depending on the tool type
        tooltip.add(class_2561.method_43473());
        // The header is added for every item, so a stack whose type matches none of the branches
        // shows it with nothing under it.
        tooltip.add(class_2561.method_43470("Unlocked Abilities:").method_27692(class_124.field_1054));

        class_1792 item = stack.method_7909();

        // Pickaxe and shovel share one branch, but the item is passed to SoulProgression so each
        // can get different values at the same level.
        if (item instanceof SoulPickaxeItem || item instanceof SoulShovelItem) {
            int eff = SoulProgression.getEfficiencyLevel(item, level);
            // Abilities whose value is 0 at this level are omitted rather than shown as level 0.
            if (eff > 0) tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470("Efficiency " + eff).method_27692(class_124.field_1080)));

            int fort = SoulProgression.getFortuneLevel(item, level);
            if (fort > 0) tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470("Fortune " + fort).method_27692(class_124.field_1080)));

            int radius = SoulProgression.getAreaMiningRadius(item, level);
            if (radius > 0) {
                // A radius of 1 shows as 3x3 and any larger radius shows as 5x5.
                String grid = radius == 1 ? "3x3" : "5x5";
                tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470(grid + " Area Mining").method_27692(class_124.field_1076)));
            }

            if (SoulProgression.hasHasteAura(item, level)) {
                tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470("Haste II Aura (While Held)").method_27692(class_124.field_1065)));
            }

        } else if (item instanceof SoulAxeItem) {
            // The axe also passes its item, so its efficiency and fortune can differ from the
            // pickaxe and shovel.
            int eff = SoulProgression.getEfficiencyLevel(item, level);
            if (eff > 0) tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470("Efficiency " + eff).method_27692(class_124.field_1080)));

            int fort = SoulProgression.getFortuneLevel(item, level);
            if (fort > 0) tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470("Fortune " + fort).method_27692(class_124.field_1080)));

            // The leaf-drop and timber checks take only the level, not the item.
            if (SoulProgression.hasEnhancedLeafDrops(level)) {
                tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470("Enhanced Apple/Sapling Drops").method_27692(class_124.field_1076)));
            }

            if (SoulProgression.hasTimber(level)) {
                tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470("Timber (Tree Felling)").method_27692(class_124.field_1065)));
            }

        } else if (item instanceof SoulSwordItem) {
            // Sword abilities depend only on the level, so every sword at a given level lists the
            // same entries.
            int sharp = SoulProgression.getSharpnessLevel(level);
            if (sharp > 0) tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470("Sharpness " + sharp).method_27692(class_124.field_1080)));

            int loot = SoulProgression.getLootingLevel(level);
            if (loot > 0) tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470("Looting " + loot).method_27692(class_124.field_1080)));

            int fire = SoulProgression.getSoulFireLevel(level);
            if (fire > 0) tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                .method_10852(class_2561.method_43470("Soul Fire " + fire).method_27692(class_124.field_1076)));

            // The Finisher is listed only once SoulProgression reports it for this level.
            if (SoulProgression.hasFinisher(level)) {
                tooltip.add(class_2561.method_43470(" • ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470("The Finisher (Instant-Kill)").method_27692(class_124.field_1065)));
            }
        }
    }
}
