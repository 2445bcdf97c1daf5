// Stand-in of Minecraft's entity.player.PlayerEntity: the inventory, chat, mining speed and melee attack.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public class_1703 field_7512 = new class_1703();

    public class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    @Override
    public class_1799 method_6047() {
        return inventory.getMainHandStack();
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        MinecraftServer.print("[Chat] " + message.getString());
    }

    /** A block that needs no tool is harvested whatever the hand holds; any other only with a suitable tool. */
    public boolean canHarvest(class_2680 state) {
        return !state.method_26204().isToolRequired() || method_6047().method_7951(state);
    }

    /** The held stack's speed, plus level² + 1 for efficiency on a suitable tool, times 1 + 0.2 × (amplifier + 1) under haste. */
    public float getBlockBreakingSpeed(class_2680 state) {
        class_1799 stack = method_6047();
        float speed = stack.method_7909().getMiningSpeed(stack, state);
        if (speed > 1.0f) {
            int efficiency = enchantmentLevel(class_1893.field_9131, stack);
            if (efficiency > 0) speed += efficiency * efficiency + 1;
        }
        class_1293 haste = getStatusEffects().get(class_1294.field_5917);
        if (haste != null) speed *= 1.0f + (haste.getAmplifier() + 1) * 0.2f;
        return speed;
    }

    /** Hits the target with the held stack: 1 plus its attack damage bonus plus sharpness's 0.5 × level + 0.5, then the item's postHit. */
    public void attack(class_1309 target) {
        class_1799 stack = method_6047();
        float damage = 1.0f + (float) stack.method_57825(class_9334.field_49636, new class_9285(0, 0)).attackDamage();
        int sharpness = enchantmentLevel(class_1893.field_9118, stack);
        if (sharpness > 0) damage += 0.5f * sharpness + 0.5f;
        if (target.method_5643(method_37908().method_48963().playerAttack(this), damage)) {
            stack.method_7909().method_7873(stack, target, this);
        }
    }

    private int enchantmentLevel(class_5321<class_1887> key, class_1799 stack) {
        return method_37908().method_30349().<class_1887>method_46762(class_7924.field_41265).method_46746(key)
                .map(entry -> class_1890.method_8225(entry, stack)).orElse(0);
    }

    @Override
    public String toString() {
        return "Player";
    }
}
