// Stand-in of Minecraft's entity.EntityType: a kind of entity with its spawn group, health, height and loot.
package net.minecraft;

import java.util.function.Supplier;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = register("player", class_1311.MISC, 20, 1.8, null);
    public static final class_1299<class_1309> ZOMBIE = register("zombie", class_1311.field_6302, 20, 1.95, class_55.dropping(() -> class_1802.ROTTEN_FLESH, 0, 2));
    public static final class_1299<class_1309> PIG = register("pig", class_1311.CREATURE, 10, 0.9, class_55.dropping(() -> class_1802.PORKCHOP, 1, 3));
    public static final class_1299<class_1309> field_6116 = register("ender_dragon", class_1311.field_6302, 200, 8.0, class_55.dropping(() -> class_1802.DRAGON_BREATH, 1, 1));
    public static final class_1299<class_1309> field_6119 = register("wither", class_1311.field_6302, 300, 3.5, class_55.dropping(() -> class_1802.NETHER_STAR, 1, 1));
    public static final class_1299<class_1309> field_38095 = register("warden", class_1311.field_6302, 500, 2.9, class_55.dropping(() -> class_1802.SCULK_CATALYST, 1, 1));
    public static final class_1299<class_1309> field_6086 = register("elder_guardian", class_1311.field_6302, 80, 1.99, class_55.dropping(() -> class_1802.PRISMARINE_SHARD, 0, 2));
    public static final class_1299<class_1309> field_6134 = register("ravager", class_1311.field_6302, 100, 2.2, class_55.dropping(() -> class_1802.SADDLE, 1, 1));

    private final class_1311 spawnGroup;
    private final float maxHealth;
    private final double height;
    private final Supplier<class_55.class_56> drops;

    private class_1299(class_1311 spawnGroup, float maxHealth, double height, Supplier<class_55.class_56> drops) {
        this.spawnGroup = spawnGroup;
        this.maxHealth = maxHealth;
        this.height = height;
        this.drops = drops;
    }

    public class_1311 method_5891() {
        return spawnGroup;
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    public double getHeight() {
        return height;
    }

    /** The entity's loot table, with the pool of what it drops. */
    public class_52.class_53 buildLootTable() {
        return class_52.class_53.of(drops);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.ENTITY_TYPE.method_10221(this));
    }

    private static <T extends class_1297> class_1299<T> register(String path, class_1311 group, float maxHealth, double height, Supplier<class_55.class_56> drops) {
        return class_2378.method_10230(class_7923.ENTITY_TYPE, class_2960.method_60655("minecraft", path), new class_1299<>(group, maxHealth, height, drops));
    }
}
