// Stand-in of Minecraft's server.network.ServerPlayerInteractionManager: breaks blocks as the player.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) {
        this.player = player;
    }

    /** Removes the block, wears the held tool, drops the loot of the tool as it was when the player can harvest it, then fires PlayerBlockBreakEvents.AFTER. */
    public boolean method_14266(class_2338 pos) {
        class_3218 world = (class_3218) player.method_37908();
        class_2680 state = world.method_8320(pos);
        if (state.method_27852(class_2246.AIR)) return false;
        class_1799 tool = player.method_6047();
        class_1799 used = tool.method_7972();
        boolean canHarvest = player.canHarvest(state);
        world.removeBlock(pos);
        tool.method_7909().postMine(tool, state);
        if (canHarvest) world.dropBlockLoot(state, pos, used);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, null);
        return true;
    }
}
