// Stand-in of Minecraft's sound.SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14709 = new class_3414(class_2960.method_60655("minecraft", "entity.player.levelup"));

    private class_3417() {}
}
