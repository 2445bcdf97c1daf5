/*
 * Checks the mining side of the soul tools by placing blocks with setblock, breaking them and
 * reading the printed drops, broken blocks and break deltas. It covers per-block XP for each tool
 * and area mining of the 3x3 or 5x5 slice the player faces. It also covers Timber at level 20,
 * break speed and fortune beyond the vanilla enchantment caps, and the level 16 axe's leaf drops.
 * The last tests cover the level 20 haste aura, enchantment syncing on the next tick and the ice
 * box loot pool. give replaces the held tool with a new one at level 1 with no XP.
 */
package net.melleza.soulitems.ability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.melleza.soulitems.Game;

import org.junit.jupiter.api.Test;

class MiningTest {

    @Test
    void eachToolEarnsItsBlockXpAndLevelsUp() {
        Game game = new Game();
        game.run("give your_mod_id:soul_pickaxe", "/soulitem addxp 30");
        // Starting from 30 XP, stone adds 1, diamond ore 3, dirt nothing for a pickaxe and ancient
        // debris 15.
        String[][] pickaxe = {{"minecraft:stone", "31 / 50"}, {"minecraft:diamond_ore", "34 / 50"}, {"minecraft:dirt", "34 / 50"}, {"minecraft:ancient_debris", "49 / 50"}};
        for (String[] step : pickaxe) {
            game.run("setblock 0 64 0 " + step[0], "break 0 64 0");
            assertEquals(step[1], game.xp(), step[0]);
        }
        game.run("setblock 0 64 0 minecraft:iron_ore");
        // Iron ore adds 3, so 49 becomes 52. That passes the 50 needed and leaves 2 of level 2's
        // 100.
        assertTrue(game.run("break 0 64 0").contains("[Chat] §d[Soul Items] Your tool leveled up to Level 2!"));
        assertEquals("2 / 100", game.xp());
        // A fresh shovel earns 3 from clay and dirt together, and a fresh axe earns 1 from an oak
        // log and stone together.
        game.run("give your_mod_id:soul_shovel", "setblock 0 64 0 minecraft:clay", "break 0 64 0", "setblock 0 64 0 minecraft:dirt", "break 0 64 0");
        assertEquals("3 / 50", game.xp());
        game.run("give your_mod_id:soul_axe", "setblock 0 64 0 minecraft:oak_log", "break 0 64 0", "setblock 0 64 0 minecraft:stone", "break 0 64 0");
        assertEquals("1 / 50", game.xp());
        game.run("language es_es", "give your_mod_id:soul_pickaxe", "setblock 0 64 0 minecraft:iron_ore", "break 0 64 0");
        assertEquals("3 / 50", game.xp(), "an ore whatever the client's language");
    }

    @Test
    void areaMiningBreaksTheSliceThePlayerFaces() {
        Game game = new Game();
        game.fill(-2, 62, -2, 2, 66, 2, "minecraft:stone");
        // The stone cube spans -2..2, 62..66, -2..2, with dirt put in at 1 65 0. Level 16 gives
        // radius 1.
        game.run("setblock 1 65 0 minecraft:dirt", "give your_mod_id:soul_pickaxe", "/soulitem setlevel 16", "look 0 0");
        String south = game.run("break 0 64 0");
        // The slice at z 0 around 0 64 0 holds nine blocks. The dirt in it is skipped, leaving
        // eight stone, and nothing behind it at z 1 is touched.
        assertEquals(8, Game.count(south, "Broke minecraft:stone at"));
        assertTrue(south.contains("at -1 63 0") && south.contains("at 1 63 0") && !south.contains("at 0 64 1"));
        assertFalse(south.contains("dirt"), "the dirt is left standing");
        String down = game.run("look 90 0", "break 0 66 0");
        // With look 90 0 the slice lies flat: all nine blocks broken are at y 66.
        assertEquals(9, Game.count(down, "Broke minecraft:stone at"));
        assertEquals(9, Game.count(down, " 66 "));
        // With look 0 90 the slice runs along z at x 0 and reaches 0 65 2.
        assertTrue(game.run("look 0 90", "break 0 64 1").contains("Broke minecraft:stone at 0 65 2"));
        game.run("/soulitem setlevel 20", "look 0 180");
        String wide = game.run("break 0 64 -2");
        // Level 20 gives radius 2, so with look 0 180 the whole 5x5 face at z -2 goes, from corner
        // -2 62 to corner 2 66.
        assertEquals(25, Game.count(wide, "Broke minecraft:stone at"));
        assertTrue(wide.contains("at -2 62 -2") && wide.contains("at 2 66 -2"));
        // Earlier breaks emptied parts of the slice at z 0, so it is refilled before the next
        // case.
        game.fill(-1, 63, 0, 1, 65, 0, "minecraft:stone");
        game.run("give your_mod_id:soul_pickaxe 2029", "/soulitem setlevel 16", "look 0 0");
        // The tool given with the extra 2029 argument breaks on the first extra block. So only two
        // blocks go, and the main hand is empty afterward.
        assertEquals(2, Game.count(game.run("break 0 64 0"), "Broke minecraft:stone at"), "the pickaxe breaks on the first extra block");
        assertTrue(game.run("tooltip").contains("Nothing in the main hand"));
    }

    @Test
    void timberFellsTheTreeAtLevel20Only() {
        Game game = new Game();
        // Builds a five-log column at 0 64..68, with one log diagonally above at 1 69 1 and leaves
        // on top at 0 69 0.
        game.fill(0, 64, 0, 0, 68, 0, "minecraft:oak_log");
        game.run("setblock 1 69 1 minecraft:oak_log", "setblock 0 69 0 minecraft:oak_leaves", "give your_mod_id:soul_axe", "/soulitem setlevel 19");
        assertEquals(1, Game.count(game.run("break 0 64 0"), "Broke"));
        game.run("/soulitem setlevel 20");
        String felled = game.run("break 0 65 0");
        // At level 20, breaking 0 65 0 fells the three logs above it and the diagonal one as well,
        // five in all. Each drops one log, and the leaves stay.
        assertEquals(5, Game.count(felled, "Broke minecraft:oak_log"));
        assertEquals(5, Game.count(felled, "Dropped 1 minecraft:oak_log"));
        assertFalse(felled.contains("oak_leaves"));
    }

    @Test
    void breakSpeedRisesAboveEfficiencyVAndObsidianBreaksAtOnceAtEfficiency10() {
        Game game = new Game();
        game.run("give your_mod_id:soul_pickaxe");
        // Obsidian's delta rises step by step from level 10 to 14, then is exactly 1.0000 at 15.
        String[][] levels = {{"10", "0.0227"}, {"12", "0.0363"}, {"14", "0.0499"}, {"15", "1.0000"}};
        for (String[] level : levels) {
            game.run("/soulitem setlevel " + level[0], "setblock 0 64 0 minecraft:obsidian");
            assertTrue(game.run("break 0 64 0").contains("Breaking delta " + level[1]), level[0]);
        }
        game.run("setblock 1 64 0 minecraft:crying_obsidian", "setblock 2 64 0 minecraft:deepslate", "setblock 3 64 0 minecraft:stone");
        for (String pos : new String[] {"1 64 0", "2 64 0"}) assertTrue(game.run("break " + pos).contains("Breaking delta 1.0000"));
        // Crying obsidian and deepslate also read exactly 1.0000 at level 15. Stone goes above
        // that to 1.8889, so 1.0 is not an upper limit.
        assertTrue(game.run("break 3 64 0").contains("Breaking delta 1.8889"));
    }

    @Test
    void fortuneAboveIIIMultipliesOreDrops() {
        Game game = new Game();
        game.run("give your_mod_id:soul_pickaxe", "/soulitem setlevel 8", "setblock 0 64 0 minecraft:iron_ore");
        assertTrue(game.run("break 0 64 0").contains("Dropped 1 minecraft:raw_iron"));
        game.run("/soulitem setlevel 16", "setblock 0 64 0 minecraft:diamond_ore", "setblock 5 64 0 minecraft:stone");
        assertTrue(game.run("break 0 64 0").contains("Dropped 2 minecraft:diamond"));
        // Level 16 doubles the diamond, but stone still gives a single cobblestone.
        assertTrue(game.run("break 5 64 0").contains("Dropped 1 minecraft:cobblestone"));
        game.run("/soulitem setlevel 20", "setblock 0 64 0 minecraft:iron_ore");
        // Level 20 gives three raw iron, and a level 20 shovel turns glowstone into 5 to 10 dust.
        assertTrue(game.run("break 0 64 0").contains("Dropped 3 minecraft:raw_iron"));
        game.run("give your_mod_id:soul_shovel", "/soulitem setlevel 20", "setblock 0 64 0 minecraft:glowstone");
        assertTrue(game.run("break 0 64 0").matches("(?s).*Dropped ([5-9]|10) minecraft:glowstone_dust.*"));
    }

    @Test
    void aLevel16AxeQuadruplesSaplingsAndApplesFromLeaves() {
        Game game = new Game();
        game.run("give your_mod_id:soul_axe", "/soulitem setlevel 16");
        StringBuilder enhanced = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            String printed = game.run("setblock 0 64 0 minecraft:oak_leaves", "break 0 64 0");
            // A single sapling only comes as the extra one, beside another drop.
            assertFalse(printed.contains("Dropped 1 minecraft:oak_sapling") && Game.count(printed, "Dropped") == 1, printed);
            enhanced.append(printed);
        }
        // At least one of the 300 breaks must give four saplings. At level 15, none of 300 may.
        assertTrue(enhanced.toString().contains("Dropped 4 minecraft:oak_sapling"));
        game.run("/soulitem setlevel 15");
        for (int i = 0; i < 300; i++) {
            assertFalse(game.run("setblock 0 64 0 minecraft:oak_leaves", "break 0 64 0").contains("Dropped 4 minecraft:oak_sapling"));
        }
    }

    @Test
    void hasteAuraHoldsWhileTheLevel20ToolIsHeld() {
        Game game = new Game();
        game.run("give your_mod_id:soul_shovel", "/soulitem setlevel 19");
        assertTrue(game.run("tick").contains("Player effects: none"));
        game.run("/soulitem setlevel 20");
        // After 30 ticks at level 20 the player has Haste II with 12 ticks left, and breaking dirt
        // then reads delta 7.9333.
        assertTrue(game.run("tick 30").contains("Player effects: minecraft:haste II (12 ticks)"));
        game.run("setblock 0 64 0 minecraft:dirt");
        assertTrue(game.run("break 0 64 0").contains("Breaking delta 7.9333"));
        game.run("give minecraft:apple");
        // Switching to an apple stops the refresh without removing the effect. The 12 ticks run
        // down to 1 after 11 ticks, and the effect is gone on the next tick.
        assertTrue(game.run("tick 11").contains("minecraft:haste II (1 ticks)"));
        assertTrue(game.run("tick").contains("Player effects: none"));
    }

    @Test
    void enchantmentsFollowTheLevelOnTheNextTick() {
        Game game = new Game();
        game.run("give your_mod_id:soul_pickaxe");
        assertFalse(game.run("tooltip").contains("Efficiency I\n"));
        assertTrue(game.run("tick", "tooltip").contains("  Efficiency I\n"));
        game.run("give your_mod_id:soul_sword", "tick");
        assertTrue(game.run("tooltip").contains("  Sharpness I\n"));
    }

    @Test
    void theAncientCityIceBoxGetsTheSoulToolPool() {
        Game game = new Game();
        StringBuilder rolls = new StringBuilder();
        for (int i = 0; i < 200; i++) rolls.append(game.run("loot minecraft:chests/ancient_city_ice_box"));
        assertTrue(rolls.toString().contains("minecraft:packed_ice"));
        assertTrue(rolls.toString().contains("1 your_mod_id:soul_"));
        // Across 200 rolls the vanilla packed ice still appears and a single soul tool turns up.
        // Soul tools must still appear fewer than 150 times.
        assertTrue(Game.count(rolls.toString(), "your_mod_id:soul_") < 150);
        // Stone's block loot never gains mod items, so only the ice box pool is extended.
        for (int i = 0; i < 50; i++) assertFalse(game.run("loot minecraft:blocks/stone").contains("your_mod_id"));
    }
}
