/*
 * Defines an operator-only /soulitem command whose addxp and setlevel branches act on the Soul
 * Tool in the executing player's main hand. Both handlers reject any other held item and change
 * the stack's soul level and XP through the SoulToolItem methods. They then rebuild its
 * enchantments with SoulEnchantmentHelper, using the world's registry access, and push the changed
 * slot back to the client.
 */
package net.melleza.soulitems.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9334;
import net.melleza.soulitems.item.SoulToolItem;
import net.melleza.soulitems.progression.SoulEnchantmentHelper;
import net.melleza.soulitems.progression.SoulProgression;

public final class SoulCommands {

    /**
     * Shared by both handlers for an empty main hand or a non-SoulToolItem stack; Brigadier
     * reports it to the sender as a failed command.
     */
    private static final SimpleCommandExceptionType NO_SOUL_TOOL_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43470("§cYou must be holding a valid Soul Tool in your main hand!"));

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Permission level 2 gates the whole tree. Brigadier enforces the argument bounds
            // while parsing, so addxp never receives an amount below 1 and setlevel never receives
            // a level outside MIN_LEVEL..MAX_LEVEL.
            LiteralArgumentBuilder<class_2168> builder = class_2170.method_9247("soulitem").requires(source -> source.method_9259(2))
                    .then(class_2170.method_9247("addxp").then(class_2170.method_9244("amount", IntegerArgumentType.integer(1)).executes(context -> addXp(context, IntegerArgumentType.getInteger(context, "amount")))))
                    .then(class_2170.method_9247("setlevel").then(class_2170.method_9244("level", IntegerArgumentType.integer(SoulProgression.MIN_LEVEL, SoulProgression.MAX_LEVEL)).executes(context -> setLevel(context, IntegerArgumentType.getInteger(context, "level")))));

            dispatcher.register(builder);
        });
    }

    /**
     * Returns 1 as the Brigadier success count; any failure is thrown rather than returned as 0.
     */
    private static int addXp(CommandContext<class_2168> context, int amount) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        // Throws when the command runs from a non-player source such as the console; the throws
        // clause passes that error on to Brigadier.
        class_3222 player = source.method_9207();
        class_1799 held = player.method_6047();

        if (held == null || held.method_7960() || !(held.method_7909() instanceof SoulToolItem tool)) throw NO_SOUL_TOOL_EXCEPTION.create();

        // The boolean from addSoulXp alone decides whether the level-up sound and message play
        // below.
        boolean leveledUp = tool.addSoulXp(held, amount);
        // Read after adding, so the message shows the level reached, e.g. 2 rather than 1 when the
        // XP crossed the level-1 threshold.
        int newLevel = tool.getSoulLevel(held);

        // Recalculate enchantments for the new level
        SoulEnchantmentHelper.syncEnchantments(held, player.method_37908().method_30349());

        source.method_9226(() -> class_2561.method_43470("§aAdded " + amount + " Soul XP to your held tool."), false);

        // Level-up sound and chat message
        if (leveledUp) {
            // A null excluded player means the sound is sent to everyone nearby, including the
            // executor.
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14709, class_3419.field_15248, 1.0F, 1.0F);
            player.method_7353(class_2561.method_43470("§d[Soul Items] Your tool leveled up to Level " + newLevel + "!"), false);
        }

        player.field_7512.method_7623(); // Synchronize slot changes
        return 1;
    }

    /**
     * Unlike addXp, this always plays the sound and sends no level-up message, even if the level
     * is unchanged.
     */
    private static int setLevel(CommandContext<class_2168> context, int targetLevel) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 player = source.method_9207();
        class_1799 held = player.method_6047();

        if (held == null || held.method_7960() || !(held.method_7909() instanceof SoulToolItem tool)) throw NO_SOUL_TOOL_EXCEPTION.create();

        // Set the level and reset XP
        tool.setSoulLevel(held, targetLevel);
        // XP restarts at 0 so progress toward the next threshold counts from the newly set level.
        tool.setSoulXp(held, 0);

        // Remove the component before recalculating enchantments
        held.method_57381(class_9334.field_49633);

        // Recalculate enchantments for the new level
        SoulEnchantmentHelper.syncEnchantments(held, player.method_37908().method_30349());

        // Marks the player's inventory as changed after the stack was edited in place.
        player.method_31548().method_5431();

        // Synchronize container contents to the client
        player.field_7512.method_7623();

        source.method_9226(() -> class_2561.method_43470("§aSet your held tool's Soul Level to " + targetLevel + "."), false);

        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14709, class_3419.field_15248, 1.0F, 1.0F);
        return 1;
    }

    private SoulCommands() {}
}
