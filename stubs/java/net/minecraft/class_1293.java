// Stand-in of Minecraft's entity.effect.StatusEffectInstance: an effect on an entity, with its duration and amplifier.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> getEffectType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** Runs the effect when it asks to, then counts its duration down; false once it has ended. */
    public boolean update(class_1309 entity) {
        if (duration > 0) {
            if (type.value().method_5552(duration, amplifier) && !type.value().method_5572(entity, amplifier)) return false;
            duration--;
        }
        return duration > 0;
    }
}
