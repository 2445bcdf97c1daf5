// Stand-in of Minecraft's entity.LivingEntity: health, status effects, the damage path and death.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private float health;
    private class_1657 attackingPlayer;
    private boolean dead;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    public float method_6063() {
        return method_5864().getMaxHealth();
    }

    public float getHealth() {
        return health;
    }

    public boolean isDead() {
        return dead;
    }

    public class_1799 method_6047() {
        return class_1799.EMPTY;
    }

    public Map<class_6880<class_1291>, class_1293> getStatusEffects() {
        return effects;
    }

    /** Keeps the stronger of a new effect and one of the same type already on the entity, or the longer at the same amplifier. */
    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.getEffectType());
        if (old != null && (old.getAmplifier() > effect.getAmplifier()
                || old.getAmplifier() == effect.getAmplifier() && old.getDuration() >= effect.getDuration())) return false;
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    /** Each effect runs, then its duration runs down; one that ends is removed. */
    public void tickStatusEffects() {
        for (Iterator<class_1293> it = effects.values().iterator(); it.hasNext(); ) {
            if (!it.next().update(this)) it.remove();
        }
    }

    /** The amount passes through modifyAppliedDamage and comes off the health; at 0 the entity dies. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (dead || method_37908().method_8608()) return false;
        if (source.method_5529() instanceof class_1657 player) attackingPlayer = player;
        float applied = method_6036(source, amount);
        health = Math.max(0.0f, health - applied);
        MinecraftServer.print(this + " took " + applied + " damage, health " + health + " / " + method_6063());
        if (health <= 0.0f) onDeath(source);
        return true;
    }

    public float method_6036(class_1282 source, float amount) {
        return amount;
    }

    private void onDeath(class_1282 source) {
        dead = true;
        String message = class_2561.translatable("death.attack." + source.getType().value().msgId()).getString();
        MinecraftServer.print(this + " died: " + message.replace("%1$s", toString()));
        if (method_37908() instanceof class_3218 world) {
            class_47 context = new class_47().with(class_181.THIS_ENTITY, this).with(class_181.DAMAGE_SOURCE, source);
            if (attackingPlayer != null) context.with(class_181.field_1233, attackingPlayer);
            world.dropLoot(world.getServer().getLootTable(class_5321.method_29179(class_7924.LOOT_TABLE,
                    class_2960.method_60655("minecraft", "entities/" + class_7923.ENTITY_TYPE.method_10221(method_5864()).method_12832()))), context);
        }
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }
}
