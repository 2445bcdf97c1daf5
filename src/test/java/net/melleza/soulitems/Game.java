package net.melleza.soulitems;

import java.util.function.Function;

import net.fabricmc.loader.Knot;

/** A fresh stand-in game started as the README's start command does, driven by console lines. */
final class Game {
    private final Function<String, String> console;

    Game() {
        try {
            console = Knot.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the lines in order and returns all they printed. */
    String run(String... lines) {
        StringBuilder printed = new StringBuilder();
        for (String line : lines) printed.append(console.apply(line));
        return printed.toString();
    }
}
