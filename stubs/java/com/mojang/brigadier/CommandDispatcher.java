// Stand-in of brigadier's CommandDispatcher: a tree of literals and arguments that parses and runs a command line.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    /** Follows the input word by word down the nodes that the source may use, then runs the last node's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> nodes = roots;
        ArgumentBuilder<S, ?> current = null;
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S, ?> next = null;
            CommandSyntaxException error = null;
            // Brigadier tries a matching literal child before argument children and keeps the best
            // of all parses. This stub takes the first node, in registration order, whose
            // requirement passes and that accepts the word.
            for (ArgumentBuilder<S, ?> node : nodes) {
                if (!node.getRequirement().test(source)) continue;
                try {
                    if (node.accept(word, arguments)) {
                        next = node;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next == null) {
                throw error != null ? error : new CommandSyntaxException(() -> "Unknown or incomplete command: " + input);
            }
            current = next;
            nodes = current.getChildren();
        }
        if (current == null || current.getCommand() == null) {
            throw new CommandSyntaxException(() -> "Unknown or incomplete command: " + input);
        }
        return current.getCommand().run(new CommandContext<>(source, arguments));
    }
}
