// Stand-in of Minecraft's server.world.ServerWorld: the server's one world, with its mobs, loot and particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final List<class_1309> mobs = new ArrayList<>();

    public class_3218(MinecraftServer server, class_5455 registryManager) {
        super(registryManager);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public List<class_1309> getMobs() {
        return mobs;
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        MinecraftServer.print(String.format("[Particles] %d %s at %.1f %.2f %.1f", count, particle.id(), x, y, z));
        // Returns the count asked for, while the game's spawnParticles returns how many players it
        // sent the particles to.
        return count;
    }

    /** Rolls the block's loot table with the tool that broke it. */
    public void dropBlockLoot(class_2680 state, class_2338 pos, class_1799 tool) {
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        dropLoot(server.getLootTable(class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.method_60655(id.getNamespace(), "blocks/" + id.method_12832()))),
                new class_47().with(class_181.field_1224, state).with(class_181.field_1229, tool));
    }

    public void dropLoot(class_52 table, class_47 context) {
        for (class_1799 stack : table.method_319(context)) MinecraftServer.print("Dropped " + stack);
    }
}
