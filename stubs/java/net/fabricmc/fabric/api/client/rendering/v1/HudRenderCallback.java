// Stand-in of Fabric API's HudRenderCallback.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@FunctionalInterface
public interface HudRenderCallback {
    /** Called each frame after the vanilla HUD is drawn. */
    Event<HudRenderCallback> EVENT = Event.create(listeners -> (drawContext, tickCounter) -> {
        for (HudRenderCallback listener : listeners) listener.onHudRender(drawContext, tickCounter);
    });

    void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
