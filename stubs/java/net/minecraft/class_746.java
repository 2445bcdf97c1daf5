// Stand-in of Minecraft's client.network.ClientPlayerEntity: its main hand is the server player's, as if synced at once.
package net.minecraft;

public class class_746 extends class_1657 {
    private final class_3222 serverPlayer;

    public class_746(class_3222 serverPlayer) {
        super(serverPlayer.method_37908());
        this.serverPlayer = serverPlayer;
    }

    @Override
    public class_1799 method_6047() {
        return serverPlayer.method_6047();
    }
}
