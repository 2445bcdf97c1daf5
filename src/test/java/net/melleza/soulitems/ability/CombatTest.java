/*
 * Plays fights through the console with a soul sword and reads back the XP with Game.xp after
 * kills. Kills give XP by the kind of mob, and soul fire from level 16 burns the target over time.
 * Sharpness above V raises damage, level 20's finisher kills outright and looting above III
 * multiplies drops. A death the player did not cause gives nothing. setlevel is used both to reach
 * a level and to zero the XP between cases.
 */
package net.melleza.soulitems.ability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.melleza.soulitems.Game;

import org.junit.jupiter.api.Test;

class CombatTest {

    /** Attacks the mob until it dies and returns what the killing blow printed. */
    private static String kill(Game game, String mob) {
        // Tries up to 100 attacks and returns at the first output that reports a death. If the mob
        // survives them all, the test fails.
        for (int hit = 0; hit < 100; hit++) {
            String printed = game.run("attack " + mob);
            if (printed.contains(" died: ")) return printed;
        }
        throw new AssertionError(mob + " did not die");
    }

    @Test
    void theSwordEarnsXpForACreatureAMonsterAndABoss() {
        Game game = new Game();
        game.run("give your_mod_id:soul_sword");
        assertTrue(kill(game, "minecraft:pig").contains("minecraft:pig was slain by Player"));
        // A pig gives 10 XP. The zombie after it gives 25, making 35 of level 1's 50.
        assertEquals("10 / 50", game.xp());
        kill(game, "minecraft:zombie");
        assertEquals("35 / 50", game.xp());
        game.run("/soulitem setlevel 1");
        // From level 1 with no XP, the wither passes thresholds 50 + 100 + 175 + 275 = 600 and
        // leaves 50 of level 5's 400, so it is worth 650.
        assertTrue(kill(game, "minecraft:wither").contains("[Chat] §d[Soul Items] Your sword leveled up to Level 5!"));
        assertEquals("50 / 400", game.xp());
        game.run("/soulitem setlevel 1");
        kill(game, "minecraft:elder_guardian");
        // The elder guardian gives 40, short of level 1's 50, so there is no level-up.
        assertEquals("40 / 100", game.xp());
    }

    @Test
    void soulFireFromLevel16BurnsEverySecond() {
        Game game = new Game();
        game.run("give your_mod_id:soul_sword", "/soulitem setlevel 15");
        assertTrue(game.run("attack minecraft:warden").contains("minecraft:warden effects: none"));
        game.run("/soulitem setlevel 16");
        // Level 15 applies nothing, while level 16 applies soul fire for 100 ticks.
        assertTrue(game.run("attack minecraft:warden").contains("effects: your_mod_id:soul_fire I (100 ticks)"));
        String burning = game.run("tick 40");
        // Over 40 ticks the fire deals 2.0 twice, once per 20 ticks, and shows particles ten
        // times, once per 4 ticks.
        assertEquals(2, Game.count(burning, "minecraft:warden took 2.0 damage"));
        assertEquals(10, Game.count(burning, "[Particles] 4 minecraft:soul_fire_flame"));
        game.run("/soulitem setlevel 18", "attack minecraft:warden");
        // At level 18 each burn is 6.0, five of them in the 100 ticks. After that the effect has
        // run out and nothing more is taken.
        assertEquals(5, Game.count(game.run("tick 100"), "minecraft:warden took 6.0 damage"));
        assertEquals(0, Game.count(game.run("tick 20"), "took"));
    }

    @Test
    void sharpnessAboveVAddsHalfAPointALevel() {
        Game game = new Game();
        game.run("give your_mod_id:soul_sword", "/soulitem setlevel 10");
        // Level 10 deals 10.0. Level 12 (Sharpness VII) adds 1.0 and level 16 (Sharpness 10) adds
        // 2.5, which is half a point per level above V. An axe at level 16 gets no such bonus and
        // does 9.0.
        assertTrue(game.run("attack minecraft:warden").contains("took 10.0 damage"));
        game.run("/soulitem setlevel 12");
        assertTrue(game.run("attack minecraft:warden").contains("took 11.0 damage"));
        game.run("/soulitem setlevel 16");
        assertTrue(game.run("attack minecraft:warden").contains("took 12.5 damage"));
        game.run("give your_mod_id:soul_axe", "/soulitem setlevel 16");
        assertTrue(game.run("attack minecraft:warden").contains("took 9.0 damage"));
    }

    @Test
    void theFinisherKillsInOneHitAtLevel20() {
        Game game = new Game();
        game.run("give your_mod_id:soul_sword", "/soulitem setlevel 19");
        // At level 19 the dragon takes 12.5. At level 20 the finisher deals 1000.0 and takes all
        // 200 health at once.
        assertTrue(game.run("attack minecraft:ender_dragon").contains("took 12.5 damage"));
        game.run("/soulitem setlevel 20");
        String printed = game.run("attack minecraft:ender_dragon");
        assertTrue(printed.contains("took 1000.0 damage, health 0.0 / 200.0") && printed.contains("minecraft:ender_dragon died"));
    }

    @Test
    void lootingAboveIIIMultipliesAMobsDrops() {
        Game game = new Game();
        game.run("give your_mod_id:soul_sword", "/soulitem setlevel 8");
        // At level 8 (Looting III) each pig drops 1 to 3 porkchops. (?s) lets .* run across the
        // lines of the output.
        for (int i = 0; i < 20; i++) assertTrue(kill(game, "minecraft:pig").matches("(?s).*Dropped [123] minecraft:porkchop.*"));
        game.run("/soulitem setlevel 10");
        // At level 10 the drop count comes doubled, so only 2, 4 or 6 appear.
        for (int i = 0; i < 20; i++) assertTrue(kill(game, "minecraft:pig").matches("(?s).*Dropped [246] minecraft:porkchop.*"));
        game.run("/soulitem setlevel 20");
        // At level 20 even the wither's nether star doubles to 2.
        assertTrue(kill(game, "minecraft:wither").contains("Dropped 2 minecraft:nether_star"));
    }

    @Test
    void aKillThatIsNotThePlayersEarnsNoXp() {
        Game game = new Game();
        game.run("give your_mod_id:soul_sword", "/soulitem setlevel 16", "attack minecraft:zombie");
        String burnt = game.run("tick 100");
        // The zombie dies from soul fire during the ticks, not from a blow. So the XP stays 0 of
        // level 16's 5100 and no level-up follows.
        assertTrue(burnt.contains("minecraft:zombie died: minecraft:zombie was burned by soul fire"));
        assertEquals("0 / 5100", game.xp());
        assertFalse(burnt.contains("leveled up"));
    }
}
