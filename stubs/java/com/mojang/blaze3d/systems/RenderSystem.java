// Stand-in of Minecraft's RenderSystem: records the render state calls that the HUD makes.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

public final class RenderSystem {
    /** Each call made this frame, in order. */
    public static final List<String> CALLS = new ArrayList<>();

    public static void enableBlend() { CALLS.add("enableBlend"); }
    public static void defaultBlendFunc() { CALLS.add("defaultBlendFunc"); }
    public static void setShaderColor(float red, float green, float blue, float alpha) { CALLS.add("setShaderColor " + red + " " + green + " " + blue + " " + alpha); }
    public static void clear(int mask, boolean checkError) { CALLS.add("clear " + mask); }
    public static void disableBlend() { CALLS.add("disableBlend"); }

    private RenderSystem() {}
}
