package net.melleza.soulitems.ability;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_4081;
import net.melleza.soulitems.damage.SoulDamageSources;

/**
 * Custom status effect representing Soul Fire exposure.
 * <p>
 * It applies periodic soul fire damage and soul flame particle effects.
 * </p>
 */
public class SoulFireStatusEffect extends class_1291 {

    /**
     * Static singleton instance for easy registry lookup.
     */
    public static final class_1291 INSTANCE = new SoulFireStatusEffect();

    /**
     * The colour is packed as 0xRRGGBB.
     */
    protected SoulFireStatusEffect() {
        // Color: light blue (0x00A3FF)
        super(class_4081.field_18272, 0x00A3FF);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Apply effect ticks every tick
        return true;
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        class_1937 world = entity.method_37908();

        // Apply extra soul fire damage every 20 ticks (1 second)
        if (entity.field_6012 % 20 == 0) {
            // Amplifier 0 deals 2, amplifier 1 deals 4 and amplifier 2 deals 6.
            float damage = (amplifier + 1) * 2.0f; // 2 damage (1 heart) per amplifier level
            entity.method_5643(world.method_48963().method_48795(SoulDamageSources.SOUL_FIRE), damage);
        }

        // Spawn soul flame particles around the entity
        if (world instanceof class_3218 serverWorld) {
            // Spawned through the server world so clients receive them. Every 4th tick sends 4
            // particles with spread 0.2, 0.4, 0.2 and speed 0.02.
            if (entity.field_6012 % 4 == 0) {
                serverWorld.method_14199(
                        class_2398.field_22246,
                        entity.method_23317(),
                        entity.method_23323(0.5),
                        entity.method_23321(),
                        4,
                        0.2,
                        0.4,
                        0.2,
                        0.02
                );
            }
        }

        // Returning true keeps the effect active.
        return true;
    }
}
