// Stand-in of Minecraft's particle.ParticleTypes.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_22246 = () -> class_2960.method_60655("minecraft", "soul_fire_flame");

    private class_2398() {}
}
