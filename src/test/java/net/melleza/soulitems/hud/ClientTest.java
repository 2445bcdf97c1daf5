/*
 * Reads what the HUD draws and which model each tool uses, through the hud and model console
 * commands. Without a soul tool in hand the gauge draws nothing. With one it writes the name and
 * level coloured by tier, then the XP line. It then draws a fill whose width is the XP percent and
 * a frame texture chosen by tier.
 */
package net.melleza.soulitems.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.melleza.soulitems.Game;

import org.junit.jupiter.api.Test;

class ClientTest {

    private static final String FILL = "Texture your_mod_id:textures/gui/soul_gauge_fill.png ";
    private static final String FRAME = "Texture your_mod_id:textures/gui/soul_gauge_frame_tier_";

    @Test
    void theGaugeShowsTheHeldToolsLevelXpFillAndFrame() {
        Game game = new Game();
        assertEquals("Nothing drawn\n", game.run("hud"));
        game.run("give minecraft:apple");
        assertEquals("Nothing drawn\n", game.run("hud"));
        game.run("give your_mod_id:soul_axe", "/soulitem addxp 60");
        // A level 2 axe with 10 of 100 XP (10%) draws a fill 10 wide and 12 high at 26,52. The
        // 1024x1024 tier 1 frame is scaled to 132x128 on screen.
        assertEquals("Text \"Soul Axe (Lvl 2)\" colour #AAAAAA at 10,10\n"
                + "Text \"XP: 10 / 100 (10%)\" colour #DDDDDD at 10,20\n"
                + FILL + "10x12 at 26,52, on screen 10x12\n"
                + FRAME + "1.png 1024x1024 at 8,-3, on screen 132x128\n", game.run("hud"));
        game.run("give your_mod_id:soul_pickaxe", "/soulitem setlevel 8", "/soulitem addxp 500");
        String pulsing = game.run("hud");
        assertTrue(pulsing.contains("\"Soul Pickaxe (Lvl 8)\" colour #55FF55") && pulsing.contains("\"XP: 500 / 1000 (50%)\""));
        // 500 of level 8's 1000 is 50%, giving a fill 50 wide, and tier 2 brings green text and
        // frame 2.
        assertTrue(pulsing.contains(FILL + "50x12 at 26,52") && pulsing.contains(FRAME + "2.png"));
        game.run("/soulitem setlevel 13", "/soulitem addxp 750");
        String saturated = game.run("hud");
        // At level 13, 750 XP fills 25%. From this tier the fill is 18 high and drawn at 26,50
        // rather than 12 high at 26,52.
        assertTrue(saturated.contains("colour #FF55FF") && saturated.contains(FILL + "25x18 at 26,50") && saturated.contains(FRAME + "3.png"));
        game.run("/soulitem setlevel 20");
        String max = game.run("hud");
        assertTrue(max.contains("\"Soul Pickaxe (Lvl 20)\" colour #FFAA00") && max.contains("\"MAX LEVEL\""));
        assertTrue(max.contains(FILL + "100x18 at 26,50") && max.contains(FRAME + "4.png"));
        assertFalse(max.contains("MISSING") || max.contains("Matrix stack left pushed"));
    }

    @Test
    void eachToolsModelFollowsItsTier() {
        Game game = new Game();
        for (String tool : new String[] {"pickaxe", "shovel", "axe", "sword"}) {
            game.run("give your_mod_id:soul_" + tool);
            // Each row holds a level, the expected soul_tier value and the model suffix. Tier 1
            // uses the plain model with no suffix.
            String[][] levels = {{"1", "0.0", ""}, {"6", "0.33", "_tier_2"}, {"13", "0.66", "_tier_3"}, {"20", "1.0", "_tier_4"}};
            for (String[] level : levels) {
                game.run("/soulitem setlevel " + level[0]);
                String model = "your_mod_id:item/soul_" + tool + level[2];
                assertEquals("your_mod_id:soul_tier = " + level[1] + "\nModel " + model + ", texture " + model + "\n", game.run("model"), tool + " " + level[0]);
            }
        }
    }
}
