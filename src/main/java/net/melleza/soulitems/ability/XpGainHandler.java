package net.melleza.soulitems.ability;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_7923;
import net.melleza.soulitems.item.SoulAxeItem;
import net.melleza.soulitems.item.SoulPickaxeItem;
import net.melleza.soulitems.item.SoulShovelItem;
import net.melleza.soulitems.item.SoulSwordItem;
import net.melleza.soulitems.item.SoulToolItem;
import net.melleza.soulitems.progression.SoulEnchantmentHelper;

/**
 * Handles Tool EXP awarding on block break and entity death events.
 * <p>
 * Listens to {@link PlayerBlockBreakEvents#AFTER} to award EXP based on block types
 * and ores, and to entity deaths to award EXP to the Soul Sword.
 * </p>
 */
public final class XpGainHandler {

    /**
     * Threadlocal check to avoid recursive chain breaks from AreaMiningHandler/TimberHandler.
     */
    public static final ThreadLocal<Boolean> IS_BREAKING_AREA = ThreadLocal.withInitial(() -> false);

    /**
     * Block XP table that area mining uses for blocks broken while the flag is set; 0 means no XP.
     * Pickaxe gives 3 when the block id contains "ore", 15 for one specific block, otherwise 1 within
     * its tag. Shovel gives 1, or 2 for one block. Axe gives 1.
     */
    public static int getXpForBlock(class_1799 stack, class_2680 state) {
        if (stack.method_7909() instanceof SoulPickaxeItem) {
            if (state.method_26164(class_3481.field_33715)) {
                String blockRegistryName = class_7923.field_41175.method_10221(state.method_26204()).method_12832();
                if (blockRegistryName.contains("ore")) {
                    return 3; // Ores yield 3 EXP
                } else if (state.method_27852(class_2246.field_22109)) {
                    return 15;
                } else {
                    return 1;
                }
            }
        } else if (stack.method_7909() instanceof SoulShovelItem) {
            if (state.method_26164(class_3481.field_33716)) {
                if (state.method_27852(class_2246.field_10460)) {
                    return 2;
                }
                return 1;
            }
        } else if (stack.method_7909() instanceof SoulAxeItem) {
            if (state.method_26164(class_3481.field_33713)) {
                return 1; // Standard block chop
            }
        }
        return 0;
    }

    /**
     * Registers block break listener to grant EXP.
     */
    public static void register() {
        // Skips breaks made by area mining and timber while the flag is set. Only area mining
        // credits those blocks itself.
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.method_8608() || !(player instanceof class_1657)) {
                return;
            }

            // Skip if XP gain is triggered by an ongoing area break operation
            if (IS_BREAKING_AREA.get()) {
                return;
            }

            class_1799 stack = player.method_6047();
            class_1792 item = stack.method_7909();

            // The amounts here must stay equal to getXpForBlock so single and area breaks give the
            // same XP.
            if (item instanceof SoulToolItem soulTool) {
                int expAmount = 0;

                if (stack.method_7909() instanceof SoulPickaxeItem) {
                    // Check standard pickaxe mineable tag
                    if (state.method_26164(class_3481.field_33715)) {
                        // Ores are detected by their registry id
                        String blockRegistryName = class_7923.field_41175.method_10221(state.method_26204()).method_12832();
                        if (blockRegistryName.contains("ore")) {
                            expAmount = 3; // Ores yield 3 EXP
                        } else if (state.method_27852(class_2246.field_22109)) {
                            expAmount = 15;
                        } else {
                            expAmount = 1;
                        }
                    }
                } else if (stack.method_7909() instanceof SoulShovelItem) {
                    if (state.method_26164(class_3481.field_33716)) {
                        expAmount = 1;
                        if (state.method_27852(class_2246.field_10460)) {
                            expAmount = 2;
                        }
                    }
                } else if (stack.method_7909() instanceof SoulAxeItem) {
                    if (state.method_26164(class_3481.field_33713)) {
                        expAmount = 1; // Standard block chop
                    }
                }

                // Sync, sound and message fire once per call, even if one addSoulXp call crosses
                // several levels.
                if (expAmount > 0) {
                    boolean leveledUp = soulTool.addSoulXp(stack, expAmount);

                    // If tool leveled up, update enchantments and play sound effect
                    if (leveledUp) {
                        SoulEnchantmentHelper.syncEnchantments(stack, world.method_30349());
                        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
                                class_3417.field_14709, class_3419.field_15248, 1.0f, 1.0f);
                        player.method_7353(class_2561.method_43470("§d[Soul Items] Your tool leveled up to Level " 
                                + soulTool.getSoulLevel(stack) + "!"), false);
                    }
                }
            }
        });

        // Register mob death XP listener for Soul Sword
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Only deaths whose attacking source is a player count. The player's main-hand item at
            // death time decides.
            class_1297 attacker = damageSource.method_5529();
            if (attacker instanceof class_1657 player) {
                class_1799 stack = player.method_6047();
                if (stack.method_7909() instanceof SoulSwordItem swordItem) {
                    float base_xp = 5.0f;
                    class_1299<?> type = entity.method_5864();
                    
                    // Classify boss vs common hostiles
                    if (type.method_5891() == class_1311.field_6302) {
                        base_xp = 15.0f;
                    }
                    if (type == class_1299.field_6116 || type == class_1299.field_6119 || type == class_1299.field_38095) {
                        base_xp = 500.0f;
                    } else if (type == class_1299.field_6086 || type == class_1299.field_6134) {
                        base_xp = 50.0f;
                    }

                    // Example: max health 20 gives 5 + 10 = 15, or 15 + 10 = 25 for a monster. A
                    // 500-base type with 200 health gives 600.
                    float targetMaxHealth = entity.method_6063();
                    // EXP formula: base_xp + (target_max_health * 0.5f)
                    float totalExpFloat = base_xp + (targetMaxHealth * 0.5f);
                    // Math.round rounds halves up: max health 7 gives 5 + 3.5 = 8.5, which becomes
                    // 9.
                    int finalXp = Math.round(totalExpFloat);

                    boolean leveledUp = swordItem.addSoulXp(stack, finalXp);
                    if (leveledUp) {
                        SoulEnchantmentHelper.syncEnchantments(stack, player.method_37908().method_30349());
                        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                                class_3417.field_14709, class_3419.field_15248, 1.0f, 1.0f);
                        player.method_7353(class_2561.method_43470("§d[Soul Items] Your sword leveled up to Level "
                                + swordItem.getSoulLevel(stack) + "!"), false);
                    }
                }
            }
        });
    }

    private XpGainHandler() {}
}
