/*
 * Client HUD overlay that, while the player holds a Soul tool in the main hand, draws its name and
 * level in a tier color, an XP line, a fill bar and a tier frame texture over the bar. Every frame
 * it reads the level, XP and tier from the stack through SoulToolItem and gets the XP threshold
 * from SoulProgression; it keeps no state of its own. The fill is drawn before the frame so the
 * frame sits on top.
 */
package net.melleza.soulitems.hud;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import net.melleza.soulitems.SoulItemsMod;
import net.melleza.soulitems.item.SoulToolItem;
import net.melleza.soulitems.progression.SoulProgression;
import net.melleza.soulitems.progression.SoulTier;

public class SoulGaugeHudRenderer implements HudRenderCallback {

    private static final class_2960 FILL_TEXTURE = class_2960.method_60655(SoulItemsMod.MOD_ID, "textures/gui/soul_gauge_fill.png");

    public static void register() {
        HudRenderCallback.EVENT.register(new SoulGaugeHudRenderer());
    }

    /**
     * Level 5 maps to tier 1, 6 to 12 to tier 2, 13 to 19 to tier 3, and 20 or more to tier 4.
     */
    private class_2960 getActiveTierFrameIdentifier(int level) {
        if (level <= 5) return class_2960.method_60655(SoulItemsMod.MOD_ID, "textures/gui/soul_gauge_frame_tier_1.png");
        if (level <= 12) return class_2960.method_60655(SoulItemsMod.MOD_ID, "textures/gui/soul_gauge_frame_tier_2.png");
        if (level <= 19) return class_2960.method_60655(SoulItemsMod.MOD_ID, "textures/gui/soul_gauge_frame_tier_3.png");
        return class_2960.method_60655(SoulItemsMod.MOD_ID, "textures/gui/soul_gauge_frame_tier_4.png");
    }

    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // Skips drawing on frames where no client player exists, such as on the title screen.
        if (client == null || client.field_1724 == null) return;
        class_1799 stack = client.field_1724.method_6047();
        // Any other held item, including an empty hand, draws nothing.
        if (!(stack.method_7909() instanceof SoulToolItem toolItem)) return;

        int level = toolItem.getSoulLevel(stack);
        int xp = toolItem.getSoulXp(stack);
        SoulTier tier = toolItem.getCurrentTier(stack);
        int maxXp = SoulProgression.getXpThreshold(level);

        // For example, 45 XP against a threshold of 150 gives 0.3, shown as 30%. At max level, or
        // when the threshold is not positive, the bar counts as full.
        float xpPercentage = (level >= SoulProgression.MAX_LEVEL || maxXp <= 0) ? 1.0f : ((float) xp / maxXp);

        int x = 10, y = 10;

        String toolName = stack.method_7964().getString();
        String titleText = String.format("%s (Lvl %d)", toolName, level);

        // The switch covers the four tiers; a new SoulTier constant would need a color here.
        int textColor = switch (tier) {
            case HOLLOW -> 0xAAAAAA;
            case PULSING -> 0x55FF55;
            case SATURATED -> 0xFF55FF;
            case ASCENDED -> 0xFFAA00;
        };
        context.method_51433(client.field_1772, titleText, x, y, textColor, true);

        String xpText = (level >= SoulProgression.MAX_LEVEL) ? "MAX LEVEL" : String.format("XP: %d / %d (%d%%)", xp, maxXp, (int)(xpPercentage * 100));
        context.method_51433(client.field_1772, xpText, x, y + 10, 0xDDDDDD, true);

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // --- FILL BAR LAYOUT ---
        int renderY = 52;
        int renderHeight = 12;

        // Fill width scales from 0 to 100 pixels with the XP progress
        int baseFillWidth = (int) (((float)xp / maxXp) * 200); 
        // For example, 30 of 60 XP gives 0.5 × 200 = 100, then 100 / 2 = 50 pixels of fill.
        int finalFillWidth = baseFillWidth / 2;

        // Level 13 and up, which is also where the tier-3 frame starts, moves the bar up 2 pixels
        // and makes it 18 pixels tall to fit the larger frame.
        if (level >= 13) {
            // Taller bar from level 13 on
            renderY = 50;
            renderHeight = 18;
        }

        // Full bar at max level
        if (level >= SoulProgression.MAX_LEVEL) {
            finalFillWidth = 100;
            renderY = 50;
            renderHeight = 18;
        }

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        // Draw the fill, cropped to the current width
        context.method_25290(FILL_TEXTURE, 26, renderY, 0, 0, finalFillWidth, renderHeight, 1024, 1024); // 1024x1024 texture

        RenderSystem.clear(256, false); // depth buffer

        // --- DRAW FRAME ---
        class_2960 frameTexture = getActiveTierFrameIdentifier(level);

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        context.method_51448().method_22903();
        context.method_51448().method_46416(8, -3, 0);
        // Scales the 1024×1024 frame texture down to about 132×128 screen pixels. The push and pop
        // around it keep the transform from reaching later HUD drawing.
        context.method_51448().method_22905(0.129f, 0.125f, 1f);

        context.method_25290(frameTexture, 0, 0, 0, 0, 1024, 1024, 1024, 1024); // 1024x1024 texture
        context.method_51448().method_22909();

        RenderSystem.disableBlend();
    }
}
