package net.melleza.soulitems.ability;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.melleza.soulitems.item.SoulAxeItem;
import net.melleza.soulitems.progression.SoulProgression;

/**
 * Implements chain-break tree-felling (Timber) ability.
 * <p>
 * When a Soul Axe reaches Level 20, breaking a log automatically breaks
 * all connected log blocks up to a maximum cap using a BFS queue.
 * </p>
 */
public final class TimberHandler {

    /**
     * Registers block break listener to trigger area BFS timber felling.
     */
    public static void register() {
        // Uses the same guards as area mining, so blocks broken by area mining never start a
        // timber flood.
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
                return;
            }

            if (XpGainHandler.IS_BREAKING_AREA.get()) {
                return;
            }

            class_1799 stack = serverPlayer.method_6047();
            if (!(stack.method_7909() instanceof SoulAxeItem axe)) {
                return;
            }

            int soulLevel = axe.getSoulLevel(stack);
            // Below level 20 the axe breaks only the single block.
            if (soulLevel < SoulProgression.MAX_LEVEL) {
                return;
            }

            // Check if state is a log block (tagged under #minecraft:logs)
            if (!state.method_26164(class_3481.field_15475)) {
                return;
            }

            // Set flag to prevent recursion loop
            XpGainHandler.IS_BREAKING_AREA.set(true);
            // The flag stays set for the whole flood, so neighbour breaks don't rerun XP, area
            // mining or this handler. The finally block clears it even if an exception is thrown.
            try {
                Queue<class_2338> queue = new LinkedList<>();
                Set<class_2338> visited = new HashSet<>();
                queue.add(pos);
                // The origin is marked visited so it is never revisited; the player has already
                // broken it.
                visited.add(pos);

                // The cap limits extra logs broken per flood. The log the player broke is not
                // counted.
                int MAX_BROKEN = 256;
                int brokenCount = 0;

                while (!queue.isEmpty() && brokenCount < MAX_BROKEN) {
                    class_2338 currentPos = queue.poll();

                    // Search 3x3x3 neighborhood
                    for (class_2338 neighbor : class_2338.method_10097(currentPos.method_10069(-1, -1, -1), currentPos.method_10069(1, 1, 1))) {
                        // The box iterator reuses one mutable position. Storing it without copying
                        // would corrupt the visited set and the queue.
                        class_2338 immutableNeighbor = neighbor.method_10062();
                        if (visited.contains(immutableNeighbor)) {
                            continue;
                        }

                        class_2680 neighborState = world.method_8320(immutableNeighbor);
                        // Edge and corner neighbours count too, so diagonal branches are followed.
                        if (brokenCount < MAX_BROKEN && neighborState.method_26164(class_3481.field_15475)) {
                            queue.add(immutableNeighbor);
                            visited.add(immutableNeighbor);

                            // Break the block with drops, attributed to the player
                            world.method_8651(immutableNeighbor, true, serverPlayer);
                            brokenCount++;
                        }
                    }
                }
            } finally {
                XpGainHandler.IS_BREAKING_AREA.set(false);
            }
        });
    }

    private TimberHandler() {}
}
