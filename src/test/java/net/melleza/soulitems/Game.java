package net.melleza.soulitems;

import java.util.function.Function;

import net.fabricmc.loader.Knot;

/** A fresh stand-in game started as the README's start command does, driven by console lines. */
public final class Game {
    private final Function<String, String> console;

    public Game() {
        try {
            console = Knot.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the lines in order and returns all they printed. */
    public String run(String... lines) {
        StringBuilder printed = new StringBuilder();
        for (String line : lines) printed.append(console.apply(line));
        return printed.toString();
    }

    /** Fills the box between the two corners with the block. */
    public void fill(int x1, int y1, int z1, int x2, int y2, int z2, String block) {
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++) run("setblock " + x + " " + y + " " + z + " " + block);
    }

    /** The XP part of the held tool's tooltip, such as "3 / 50". */
    public String xp() {
        String tooltip = run("tooltip");
        int bar = tooltip.indexOf("] ");
        return tooltip.substring(bar + 2, tooltip.indexOf('\n', bar));
    }

    public static int count(String printed, String part) {
        return printed.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
