/*
 * Boots a fresh game in each test and checks the mod from the outside. It checks that the four
 * soul tools can be given and carry their names, and that the mod's mixin handlers are present in
 * the game classes as loaded. It also checks that /soulitem addxp and setlevel change level, XP,
 * tier and enchantments, read back from the tooltip. Because every test builds its own Game, no
 * level or held item carries over between tests.
 */
package net.melleza.soulitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.service.MixinService;

class ModLoadAndCommandsTest {

    /** The names of the methods of the class as the game loaded it, the mixins' handlers merged in. */
    private static String methods(String target) throws ClassNotFoundException {
        // Finds the class through the mixin service's class provider without initializing it, so
        // the method list is that of the class with mixins applied. Handler names carry the
        // soulitems$ prefix and are matched as substrings of the joined list.
        return Arrays.stream(MixinService.getService().getClassProvider().findClass(target, false).getDeclaredMethods())
                .map(Method::getName).collect(Collectors.joining(","));
    }

    @Test
    void modRegistersItsItemsAndItsMixinsApply() throws ClassNotFoundException {
        Game game = new Game();
        for (String name : new String[] {"pickaxe", "shovel", "axe", "sword"}) {
            // The expected name capitalizes the first letter, so "axe" must print "[Soul Axe]".
            assertTrue(game.run("give your_mod_id:soul_" + name).contains("[Soul " + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "]"));
        }
        // Break speed is checked on this class, damage and the finisher on class_1309, and loot on
        // class_52, so a handler missing from its target fails here.
        assertTrue(methods("net.minecraft.class_4970$class_4971").contains("soulitems$modifyBreakSpeed"));
        assertTrue(methods("net.minecraft.class_1309").contains("soulitems$modifyDamageAmount"));
        assertTrue(methods("net.minecraft.class_1309").contains("soulitems$applyFinisherDamage"));
        assertTrue(methods("net.minecraft.class_52").contains("soulitems$modifyLoot"));
    }

    @Test
    void addxpLevelsUpAndSyncsTheEnchantments() {
        Game game = new Game();
        game.run("give your_mod_id:soul_pickaxe");
        // From level 1 with no XP, 400 pays the thresholds of levels 1, 2 and 3 (50 + 100 + 175 =
        // 325). That leaves 75 toward level 4's 275, as the tooltip then shows.
        String printed = game.run("/soulitem addxp 400");
        assertTrue(printed.contains("§aAdded 400 Soul XP to your held tool."));
        assertTrue(printed.contains("[Chat] §d[Soul Items] Your tool leveled up to Level 4!"));
        assertTrue(printed.contains("[Sound] minecraft:entity.player.levelup"));
        String tooltip = game.run("tooltip");
        assertTrue(tooltip.contains("Tier: Hollow") && tooltip.contains("Soul Level: 4 / 20") && tooltip.contains("75 / 275"));
        // The ability line " • Efficiency 4" and the stack's enchantment line "Efficiency IV" must
        // already agree right after the command, with no tick in between.
        assertTrue(tooltip.contains(" • Efficiency 4") && tooltip.contains("  Efficiency IV\n"));
        // No level-up: feedback alone
        assertFalse(game.run("/soulitem addxp 10").contains("leveled up"));
        // Zero falls below the argument's lower bound of 1, so the integer parser's message is
        // printed instead of feedback.
        assertTrue(game.run("/soulitem addxp 0").contains("Integer must not be less than 1, found 0"));
    }

    @Test
    void setlevelRefusesLevelsOutside1To20AndResetsXp() {
        Game game = new Game();
        game.run("give your_mod_id:soul_pickaxe", "/soulitem addxp 60");
        // The exact match shows that an out-of-range level prints only the parser's error. The
        // level stays at 2, reached by the 60 XP (50 for level 1, 10 left over).
        assertEquals("Integer must not be more than 20, found 25\n", game.run("/soulitem setlevel 25"));
        assertTrue(game.run("/soulitem setlevel 0").contains("Integer must not be less than 1, found 0"));
        assertTrue(game.run("tooltip").contains("Soul Level: 2 / 20"));
        assertTrue(game.run("/soulitem setlevel 16").contains("§aSet your held tool's Soul Level to 16."));
        String tooltip = game.run("tooltip");
        // Setting a level zeroes the XP, so level 16 shows 0 of its 5100 threshold.
        assertTrue(tooltip.contains("Tier: Saturated") && tooltip.contains("0 / 5100") && tooltip.contains("Efficiency 10")
                && tooltip.contains("Fortune 5") && tooltip.contains("3x3 Area Mining"));
        // The enchantment lines stay at Efficiency V and Fortune III, while the ability lines show
        // 10 and 5.
        assertTrue(tooltip.contains("  Efficiency V\n") && tooltip.contains("  Fortune III\n"));
        // Lowering the level takes the fortune enchantment off again.
        game.run("/soulitem setlevel 3");
        // A pickaxe has no fortune at level 3, so the whole Fortune line disappears.
        assertFalse(game.run("tooltip").contains("Fortune"));
    }

    @Test
    void commandsRefuseAnEmptyHandOrAnotherItem() {
        Game game = new Game();
        // The refusal is the entire output, for an empty hand, for either command and for a
        // non-soul item.
        String noTool = "§cYou must be holding a valid Soul Tool in your main hand!\n";
        assertEquals(noTool, game.run("/soulitem addxp 5"));
        assertEquals(noTool, game.run("/soulitem setlevel 5"));
        game.run("give minecraft:apple");
        assertEquals(noTool, game.run("/soulitem addxp 5"));
    }

    @Test
    void tooltipShowsTheTierAndTheAbilitiesOfEachLevel() {
        Game game = new Game();
        game.run("give your_mod_id:soul_shovel", "/soulitem setlevel 6");
        String pulsing = game.run("tooltip");
        // At level 6 with no XP the bar is ten empty cells over 0 / 550. Area mining does not
        // start until level 16.
        assertTrue(pulsing.contains("Tier: Pulsing") && pulsing.contains("[░░░░░░░░░░] 0 / 550") && pulsing.contains("Fortune 1"));
        assertFalse(pulsing.contains("Area Mining"));
        game.run("/soulitem setlevel 20");
        String ascended = game.run("tooltip");
        // At level 20 the bar is full, and MAX LEVEL replaces the XP figures.
        assertTrue(ascended.contains("Tier: Ascended") && ascended.contains("[██████████] MAX LEVEL")
                && ascended.contains("5x5 Area Mining") && ascended.contains("Haste II Aura (While Held)"));
        // give puts the new tool in the main hand, so the setlevel after it applies to that tool.
        game.run("give your_mod_id:soul_axe", "/soulitem setlevel 16");
        String axe = game.run("tooltip");
        assertTrue(axe.contains("Efficiency 10") && axe.contains("Fortune 5") && axe.contains("Enhanced Apple/Sapling Drops"));
        // Timber comes only at level 20, so a level 16 axe lacks it.
        assertFalse(axe.contains("Timber"));
        game.run("give your_mod_id:soul_sword", "/soulitem setlevel 20");
        String sword = game.run("tooltip");
        assertTrue(sword.contains("Sharpness 10") && sword.contains("Looting 5") && sword.contains("Soul Fire 4")
                && sword.contains("The Finisher (Instant-Kill)") && sword.contains("  Sharpness V\n") && sword.contains("  Looting III\n"));
    }
}
