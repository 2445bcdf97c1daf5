// Stand-in of Minecraft's client.MinecraftClient: the one client, with its player and text renderer.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public final class_746 field_1724;
    public final class_327 field_1772 = new class_327();

    public class_310(class_746 player) {
        this.field_1724 = player;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
