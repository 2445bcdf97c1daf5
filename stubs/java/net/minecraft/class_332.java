// Stand-in of Minecraft's client.gui.DrawContext: prints each text and texture it draws.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_332 {
    private final class_4587 matrices = new class_4587();
    private int draws;

    public class_4587 method_51448() {
        return matrices;
    }

    public int getDraws() {
        return draws;
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        draws++;
        MinecraftServer.print(String.format("Text \"%s\" colour #%06X at %s", text, color & 0xFFFFFF, matrices.transform(x, y)));
        return x + textRenderer.getWidth(text);
    }

    /** Draws the region (u, v, width, height) of the texture; the game shows a missing texture when no file stands at its path. */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draws++;
        boolean found = class_332.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.method_12832()) != null;
        float[] scale = matrices.scale();
        MinecraftServer.print(String.format("Texture %s %dx%d at %s, on screen %dx%d%s", texture, width, height, matrices.transform(x, y),
                Math.round(width * scale[0]), Math.round(height * scale[1]), found ? "" : " (MISSING)"));
    }
}
