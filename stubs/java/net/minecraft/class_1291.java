// Stand-in of Minecraft's entity.effect.StatusEffect.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    public class_4081 getCategory() {
        return category;
    }

    /** Whether applyUpdateEffect runs this tick. */
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /** Returning false removes the effect. */
    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }
}
