// Stand-in of Minecraft's client.render.RenderTickCounter.
package net.minecraft;

public interface class_9779 {
    class_9779 ZERO = new class_9779() { };
}
