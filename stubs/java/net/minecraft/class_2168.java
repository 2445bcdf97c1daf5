// Stand-in of Minecraft's server.command.ServerCommandSource: who runs a command, at which permission level.
package net.minecraft;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final class_3222 player;
    private final int level;

    public class_2168(class_3222 player, int level) {
        this.player = player;
        this.level = level;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException(() -> "A player is required to run this command here");
        return player;
    }

    public boolean method_9259(int required) {
        return level >= required;
    }

    /**
     * This stub ignores broadcastToOps, unlike Minecraft, which also sends the feedback to
     * operators when it is true.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        MinecraftServer.print(feedback.get().getString());
    }
}
