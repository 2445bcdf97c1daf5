// Stand-in of Minecraft's particle.ParticleEffect.
package net.minecraft;

public interface class_2394 {
    class_2960 id();
}
