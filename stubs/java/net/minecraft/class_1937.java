// Stand-in of Minecraft's world.World: its blocks, its registries and its damage sources.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5455 registryManager;
    private final class_8109 damageSources;

    protected class_1937(class_5455 registryManager) {
        this.registryManager = registryManager;
        this.damageSources = new class_8109(registryManager);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.getDefaultState());
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public void removeBlock(class_2338 pos) {
        MinecraftServer.print("Broke " + blocks.remove(pos) + " at " + pos);
    }

    /**
     * This stub always returns false, so code runs as it would on the server, unlike Minecraft,
     * where a client world returns true.
     */
    public boolean method_8608() {
        return false;
    }

    public class_5455 method_30349() {
        return registryManager;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    /** Removes the block; with drop, its loot falls as if mined with an empty hand. No event fires. */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        class_2680 state = method_8320(pos);
        if (state.method_27852(class_2246.AIR)) return false;
        removeBlock(pos);
        if (drop && this instanceof class_3218 world) world.dropBlockLoot(state, pos, class_1799.EMPTY);
        return true;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // This stub only prints the sound id and ignores position, volume and pitch, unlike
        // Minecraft, which plays the sound to nearby players.
        MinecraftServer.print("[Sound] " + sound.id());
    }
}
