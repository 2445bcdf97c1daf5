package net.melleza.soulitems.ability;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.melleza.soulitems.component.SoulComponents;
import net.melleza.soulitems.item.SoulPickaxeItem;
import net.melleza.soulitems.item.SoulShovelItem;
import net.melleza.soulitems.item.SoulToolItem;
import net.melleza.soulitems.progression.SoulEnchantmentHelper;
import net.melleza.soulitems.progression.SoulProgression;

/**
 * Handles multi-block area mining mechanics.
 * <p>
 * When a Soul Pickaxe or Soul Shovel has unlocked area mining, the player breaks blocks
 * in a slice around the targeted block, leveling up the tool for each extra block.
 * </p>
 * <p>
 * This handler fires on {@link PlayerBlockBreakEvents#AFTER} to pick the slice orientation based on
 * the player's pitch/yaw facing, break surrounding blocks, and award corresponding tool EXP.
 * </p>
 */
public final class AreaMiningHandler {

    /**
     * Registers AfterBlockBreak lifecycle callbacks.
     */
    public static void register() {
        // Server side only. When this runs, the targeted block is already broken through the
        // normal path.
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
                return;
            }

            // Skip if XP gain or area break is triggered by an ongoing area break operation
            if (XpGainHandler.IS_BREAKING_AREA.get()) {
                // Breaks made below and by timber fire this event again. Returning here stops them
                // from spreading into further slices.
                return;
            }

            class_1799 stack = serverPlayer.method_6047();
            if (!(stack.method_7909() instanceof SoulPickaxeItem) && !(stack.method_7909() instanceof SoulShovelItem)) {
                return;
            }

            // A stack without the level component counts as level 1.
            int soulLevel = stack.method_57825(SoulComponents.SOUL_LEVEL, SoulProgression.MIN_LEVEL);
            if (!SoulProgression.hasAreaMining(stack.method_7909(), soulLevel)) {
                return;
            }

            // A radius of 0 or less turns the effect off, even if hasAreaMining reports it
            // unlocked.
            int radius = SoulProgression.getAreaMiningRadius(stack.method_7909(), soulLevel);
            if (radius <= 0) {
                return;
            }

            // Determine mining direction: if looking up/down, mine horizontal plane, else mine vertical plane facing player.
            class_2350 facing = getMiningDirection(serverPlayer);
            // The slice holds (2r+1)^2 positions, including the origin. Radius 1 gives 9 positions
            // (up to 8 extra breaks); radius 2 gives 25.
            List<class_2338> areaPositions = getAreaPositions(pos, facing, radius);

            for (class_2338 target : areaPositions) {
                if (target.equals(pos)) {
                    continue; // Already broken by normal event
                }

                class_2680 targetState = world.method_8320(target);
                // Skip blocks the tool cannot properly harvest
                if (!stack.method_7951(targetState)) {
                    continue;
                }

                // Expected drop XP depending on ore/block
                int targetBlockXp = XpGainHandler.getXpForBlock(stack, targetState);

                // Break block with the area flag set so other handlers skip it
                boolean broken = false;
                // XP was read from the state before breaking, because the position no longer holds
                // that block afterwards. The finally block clears the flag even if the break
                // throws. A stuck flag would disable XP, area mining and timber on this thread.
                XpGainHandler.IS_BREAKING_AREA.set(true);
                try {
                    broken = serverPlayer.field_13974.method_14266(target);
                } finally {
                    XpGainHandler.IS_BREAKING_AREA.set(false);
                }

                // Only blocks that actually broke earn XP, and none once the tool has broken.
                // XpGainHandler skips these nested breaks, so this is the only credit they get.
                if (broken && targetBlockXp > 0 && !stack.method_7960()) {
                    boolean leveledUp = ((SoulToolItem) stack.method_7909()).addSoulXp(stack, targetBlockXp);
                    if (leveledUp) {
                        SoulEnchantmentHelper.syncEnchantments(stack, world.method_30349());
                        world.method_43128(null, serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(),
                                class_3417.field_14709, class_3419.field_15248, 1.0f, 1.0f);
                        serverPlayer.method_7353(class_2561.method_43470("§d[Soul Items] Your tool leveled up to Level " 
                                + ((SoulToolItem) stack.method_7909()).getSoulLevel(stack) + "!"), false);
                    }
                }
            }
        });
    }

    /**
     * Determines the dominant mining facing direction based on player pitch.
     *
     * @param player player
     * @return mining facing Direction
     */
    private static class_2350 getMiningDirection(class_1657 player) {
        float pitch = player.method_36455();
        // Pitch above 60 means looking steeply down, and below -60 steeply up. Both choose the
        // horizontal slice.
        if (pitch > 60.0f) {
            return class_2350.field_11033;
        } else if (pitch < -60.0f) {
            return class_2350.field_11036;
        }
        // Otherwise the player's horizontal facing picks which vertical plane is cut.
        return player.method_5735();
    }

    /**
     * Calculates block positions forming the area slice.
     *
     * @param origin    base position
     * @param facing    player orientation
     * @param radius    slice radius
     * @return list of surrounding target positions
     */
    private static List<class_2338> getAreaPositions(class_2338 origin, class_2350 facing, int radius) {
        List<class_2338> positions = new ArrayList<>();

        // The slice is always one block thick along the facing axis and centred on the origin. The
        // origin is included, and the caller skips it.
        if (facing == class_2350.field_11036 || facing == class_2350.field_11033) {
            // Horizontal mining slice (e.g. digging downwards or upwards)
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    positions.add(origin.method_10069(x, 0, z));
                }
            }
        } else if (facing == class_2350.field_11043 || facing == class_2350.field_11035) {
            // Mining facing north/south (slice along X axis)
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    positions.add(origin.method_10069(x, y, 0));
                }
            }
        } else {
            // Mining facing east/west (slice along Z axis)
            for (int z = -radius; z <= radius; z++) {
                for (int y = -radius; y <= radius; y++) {
                    positions.add(origin.method_10069(0, y, z));
                }
            }
        }
        return positions;
    }

    private AreaMiningHandler() {}
}
