package net.melleza.soulitems.mixin;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.minecraft.class_7923;
import net.melleza.soulitems.component.SoulComponents;
import net.melleza.soulitems.item.SoulAxeItem;
import net.melleza.soulitems.item.SoulSwordItem;
import net.melleza.soulitems.item.SoulToolItem;
import net.melleza.soulitems.progression.SoulProgression;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin that modifies loot generation for Soul Items.
 *
 * <p><b>Looting above III</b> — sword drops are multiplied.</p>
 *
 * <p><b>Fortune above III</b> — ore drops from mining tools are multiplied.</p>
 *
 * <p><b>Leaf apple/sapling multiplier</b> — axes at level 16+ quadruple apples and saplings from
 * leaves, with a chance of an extra one when none dropped.</p>
 */
@Mixin(class_52.class)
public abstract class LootTableMixin {

    /**
     * Post-process the generated loot to apply:
     * <ol>
     *   <li>Looting multiplier for swords.</li>
     *   <li>Fortune multiplier for ores.</li>
     *   <li>Apple/sapling bonus for axes breaking leaves.</li>
     * </ol>
     *
     * <p>We inject at RETURN and replace the vanilla loot with a modified copy when any
     * bonus applies.</p>
     */
    @Inject(
        method = "generateLoot(Lnet/minecraft/loot/context/LootContext;)Lit/unimi/dsi/fastutil/objects/ObjectArrayList;",
        at = @At("RETURN"),
        cancellable = true
    )
    private void soulitems$modifyLoot(class_47 context,
                                       CallbackInfoReturnable<ObjectArrayList<class_1799>> cir) {
        ObjectArrayList<class_1799> originalLoot = cir.getReturnValue();
        // An empty or missing result is kept as it is, so the extra drops below never create loot
        // from nothing.
        if (originalLoot == null || originalLoot.isEmpty()) return;

        // Identify the tool holding this loot roll
        class_1799 tool = context.method_296(class_181.field_1229);
        // A mob's loot roll has no tool; its weapon is the main-hand stack of the player named as its killer.
        if (tool == null && context.method_296(class_181.field_1233) != null) tool = context.method_296(class_181.field_1233).method_6047();
        // Loot rolled without a Soul tool is left alone.
        if (tool == null || tool.method_7960() || !(tool.method_7909() instanceof SoulToolItem)) return;

        int level = tool.method_57825(SoulComponents.SOUL_LEVEL, SoulProgression.MIN_LEVEL);
        List<class_1799> newLoot = new ArrayList<>();
        boolean modified = false;

        // WEAPON (SWORD) ENHANCEMENTS
        if (tool.method_7909() instanceof SoulSwordItem) {
            int lootingLevel = SoulProgression.getLootingLevel(level);
            if (lootingLevel > 3) {
                // Looting 4 multiplies by 1.5. Looting 5 and above multiplies by 2.0.
                float multiplier = (lootingLevel == 4) ? 1.5f : 2.0f;
                for (class_1799 stack : originalLoot) {
                    class_1799 copy = stack.method_7972();
                    int count = copy.method_7947();
                    // Example: a stack of 3 at ×1.5 gives 4.5, which rounds to 5. The result is
                    // capped by method_7914 and never goes below 1.
                    int newCount = Math.round(count * multiplier);
                    if (newCount > copy.method_7914()) newCount = copy.method_7914();
                    if (newCount < 1) newCount = 1;
                    copy.method_7939(newCount);
                    newLoot.add(copy);
                }
                modified = true;
            }
        } else {
            // PICKAXE / AXE / SHOVEL ENHANCEMENTS
            int fortuneLevel = SoulProgression.getFortuneLevel(tool.method_7909(), level);
            // This can be null for loot that does not come from a block, so every use below checks
            // for null.
            class_2680 blockState = context.method_296(class_181.field_1224);
            float fortuneMultiplier = 1.0f;

            if (fortuneLevel > 3) {
                // Fortune 4 to 7 use the listed multipliers. Level 8 and above all share 2.5.
                fortuneMultiplier = switch (fortuneLevel) {
                    case 4 -> 1.25f;
                    case 5 -> 1.5f;
                    case 6 -> 1.8f;
                    case 7 -> 2.1f;
                    default -> 2.5f; // Level 8+
                };
            }

            // Axe-specific leaf drop rule
            boolean isAxeLeafDrop =
                (tool.method_7909() instanceof SoulAxeItem) &&
                (level >= 16) &&
                (blockState != null && blockState.method_26164(class_3481.field_15503));

            // When no bonus applies, modified stays false and the original list is returned
            // untouched.
            if (fortuneLevel > 3 || isAxeLeafDrop) {
                for (class_1799 stack : originalLoot) {
                    class_1799 copy = stack.method_7972();

                    // 1. Fortune logic for Ores
                    if (fortuneLevel > 3 && blockState != null && isOreBlock(blockState) && isFortuneAffectedItem(copy)) {
                        int count = copy.method_7947();
                        int newCount = Math.round(count * fortuneMultiplier);
                        if (newCount > copy.method_7914()) newCount = copy.method_7914();
                        if (newCount < 1) newCount = 1;
                        copy.method_7939(newCount);
                    }

                    // 2. Axes breaking Leaves: quadruple apples and saplings
                    if (isAxeLeafDrop && (copy.method_31574(class_1802.field_8279) || isSaplingItem(copy))) {
                        int count = copy.method_7947();
                        // Example: 2 apples become 8, capped by method_7914. A stack that already
                        // went through the fortune step can be multiplied again here.
                        int newCount = count * 4;
                        if (newCount > copy.method_7914()) newCount = copy.method_7914();
                        copy.method_7939(newCount);
                    }

                    newLoot.add(copy);
                }

                // 3. Axes breaking Leaves: chance of an extra drop when none dropped
                if (isAxeLeafDrop) {
                    // These checks see the quadrupled list, so any apple or sapling that already
                    // dropped blocks the extra roll.
                    boolean hasApple = newLoot.stream().anyMatch(s -> s.method_31574(class_1802.field_8279));
                    boolean hasSapling = newLoot.stream().anyMatch(this::isSaplingItem);
                    // A single roll is shared by both checks. Any value below 0.05 also passes the
                    // 0.15 sapling check.
                    double rand = context.method_294().method_43058();

                    // +1 oak sapling (15% chance if none dropped)
                    if (!hasSapling && rand < 0.15) {
                        newLoot.add(new class_1799(class_1802.field_17535, 1));
                    }

                    // +1 apple (5% chance if none dropped)
                    if (!hasApple && rand < 0.05) {
                        newLoot.add(new class_1799(class_1802.field_8279, 1));
                    }
                }
                // This is set even when no stack changed, so the result is always replaced by
                // copies.
                modified = true;
            }
        }

        if (modified) {
            // The list is rebuilt into the ObjectArrayList type that the injected method returns.
            cir.setReturnValue(new ObjectArrayList<>(newLoot));
        }
    }

    // Checks if the block id contains "ore", or the block is one of two extra mining blocks
    private static boolean isOreBlock(class_2680 state) {
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        String path = id.method_12832();
        // This is a substring test on the id path, so any block whose path contains "ore" counts.
        return path.contains("ore") || state.method_27852(class_2246.field_10171) || state.method_27852(class_2246.field_27161);
    }

    // Validates that the resulting drop is an item boosted by Fortune
    private static boolean isFortuneAffectedItem(class_1799 stack) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        String path = id.method_12832();
        // Items match either by id substring ("raw_", "gem", "shard") or by being one of the
        // listed items.
        return path.contains("raw_") || path.contains("gem") || path.contains("shard") ||
               stack.method_31574(class_1802.field_8477) || stack.method_31574(class_1802.field_8687) || stack.method_31574(class_1802.field_8759) ||
               stack.method_31574(class_1802.field_8725) || stack.method_31574(class_1802.field_8713) || stack.method_31574(class_1802.field_8601) ||
               stack.method_31574(class_1802.field_8155) || stack.method_31574(class_1802.field_27063);
    }

    // Whether the dropped item's id contains "sapling"
    private boolean isSaplingItem(class_1799 stack) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        // Any item whose id path contains "sapling" counts, so the bonus is not limited to one
        // wood type.
        return id.method_12832().contains("sapling");
    }
}
