// Stand-in of Minecraft's server: one world and one player, its loot tables and commands, its ticks, and the console lines that drive it.
package net.minecraft.server;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.*;

public class MinecraftServer {
    private static final StringBuilder OUTPUT = new StringBuilder();

    private final class_5455 registryManager = new class_5455();
    private final class_3324 playerManager = new class_3324();
    private final Map<class_5321<class_52>, class_52> lootTables = new HashMap<>();
    private final class_3218 world;
    private final class_3222 player;
    private class_2170 commandManager;

    /** What the game shows the player: chat, command feedback and errors, sounds, and the console lines' own output. */
    public static void print(String line) {
        OUTPUT.append(line).append('\n');
    }

    /** The game's own content registers first; then the world and its player. */
    public MinecraftServer() {
        List.of(class_2246.AIR, class_1802.AIR, class_1299.PLAYER, class_1294.field_5917);
        class_2378<class_1887> enchantments = registryManager.add(new class_2378<>(class_7924.field_41265));
        // Only these four enchantments exist here, each with just a name and a maximum level; the
        // game registers its full set of enchantments from data.
        for (String name : List.of("efficiency:5", "fortune:3", "sharpness:5", "looting:3")) {
            String[] parts = name.split(":");
            class_2378.method_10230(enchantments, class_2960.method_60655("minecraft", parts[0]),
                    new class_1887(class_2561.translatable("enchantment.minecraft." + parts[0]), Integer.parseInt(parts[1])));
        }
        registryManager.add(new class_2378<>(class_7924.field_42534));
        world = new class_3218(this, registryManager);
        player = new class_3222(world);
        player.setPosition(0.5, 64.0, -2.5);
        playerManager.method_14571().add(player);
    }

    /** After the mods' entrypoints: the loot tables are built, each passed to LootTableEvents.MODIFY, then the commands and the client. */
    public void start() {
        // Block and entity tables are built here from the types themselves, where the game reads
        // each table from data packs; each one still passes through LootTableEvents.MODIFY with
        // the VANILLA source.
        for (class_6880.class_6883<class_2248> block : class_7923.field_41175.entries()) {
            addLootTable("blocks/" + block.key().method_29177().method_12832(), block.value().buildLootTable());
        }
        for (class_6880.class_6883<class_1299<?>> type : class_7923.ENTITY_TYPE.entries()) {
            addLootTable("entities/" + type.key().method_29177().method_12832(), type.value().buildLootTable());
        }
        // Of the game's chest tables, only this one exists here.
        addLootTable("chests/ancient_city_ice_box", new class_52.class_53().method_336(class_55.method_347().method_352(class_44.method_32448(4.0f))
                .method_351(class_77.method_411(class_1802.PACKED_ICE).count(2, 6))
                .method_351(class_77.method_411(class_1802.SNOWBALL).count(2, 6))
                .method_351(class_77.method_411(class_1802.field_8687).count(1, 2))));
        commandManager = new class_2170(class_2170.class_5364.INTEGRATED);
        new class_310(new class_746(player));
    }

    private void addLootTable(String path, class_52.class_53 builder) {
        class_5321<class_52> key = class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.method_60655("minecraft", path));
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, LootTableSource.VANILLA, registryManager);
        lootTables.put(key, builder.build());
    }

    public class_52 getLootTable(class_5321<class_52> key) {
        return lootTables.getOrDefault(key, class_52.EMPTY);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /** Inventory ticks, then each living entity's status effects, then ServerTickEvents.END_SERVER_TICK. */
    public void tick() {
        for (class_3222 each : playerManager.method_14571()) {
            class_1661 inventory = each.method_31548();
            // Only the main slots tick here; the game's player inventory also ticks the armor and
            // offhand stacks.
            for (int slot = 0; slot < inventory.main.length; slot++) {
                class_1799 stack = inventory.main[slot];
                if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, each, slot, slot == inventory.selectedSlot);
            }
        }
        // Living entities tick only their age and status effects here, with no movement, AI or
        // other per-tick work that the game runs for them.
        for (class_1309 entity : livingEntities()) {
            entity.field_6012++;
            entity.tickStatusEffects();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    private List<class_1309> livingEntities() {
        List<class_1309> entities = new ArrayList<>(playerManager.method_14571());
        world.getMobs().stream().filter(mob -> !mob.isDead()).forEach(entities::add);
        return entities;
    }

    /** Runs one console line and returns what it printed. */
    public String execute(String line) {
        try {
            run(line.trim().split(" +"), line.trim());
        } catch (CommandSyntaxException e) {
            print(e.getMessage());
        }
        String printed = OUTPUT.toString();
        OUTPUT.setLength(0);
        return printed;
    }

    private void run(String[] words, String line) throws CommandSyntaxException {
        if (line.startsWith("/")) {
            commandManager.getDispatcher().execute(line.substring(1), new class_2168(player, 2));
            return;
        }
        switch (words[0]) {
            case "give" -> {
                class_1792 item = class_7923.field_41178.get(class_2960.parse(words[1]));
                if (item == null || item == class_1802.AIR) {
                    print("Unknown item '" + words[1] + "'");
                    return;
                }
                class_1661 inventory = player.method_31548();
                inventory.main[inventory.selectedSlot] = new class_1799(item, 1);
                if (words.length > 2) inventory.main[inventory.selectedSlot].method_57379(class_9334.DAMAGE, Integer.parseInt(words[2]));
                print("Gave 1 [" + item.getName().getString() + "] to Player");
            }
            case "tooltip" -> {
                if (player.method_6047().method_7960()) print("Nothing in the main hand");
                else player.method_6047().getTooltip().forEach(text -> print("  " + text.getString()));
            }
            case "setblock" -> {
                class_2248 block = class_7923.field_41175.get(class_2960.parse(words[4]));
                if (block == null) {
                    print("Unknown block '" + words[4] + "'");
                    return;
                }
                world.setBlockState(pos(words), block.getDefaultState());
                print("Set " + words[4] + " at " + pos(words));
            }
            case "look" -> {
                player.setRotation(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                print("Looking at pitch " + words[1] + ", yaw " + words[2] + ", facing " + player.method_5735());
            }
            case "break" -> {
                class_2338 pos = pos(words);
                print(String.format("Breaking delta %.4f", world.method_8320(pos).method_26165(player, world, pos)));
                if (!player.field_13974.method_14266(pos)) print("Nothing to break at " + pos);
            }
            case "tick" -> {
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) tick();
                print("Player effects: " + effects(player));
            }
            case "loot" -> {
                class_5321<class_52> key = class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.parse(words[1]));
                if (!lootTables.containsKey(key)) {
                    print("Unknown loot table '" + words[1] + "'");
                    return;
                }
                List<class_1799> loot = lootTables.get(key).method_319(new class_47().with(class_181.THIS_ENTITY, player));
                print("Loot: " + (loot.isEmpty() ? "nothing" : loot.stream().map(Object::toString).collect(Collectors.joining(", "))));
            }
            case "attack" -> {
                class_1299<?> type = class_7923.ENTITY_TYPE.get(class_2960.parse(words[1]));
                if (type == null || type == class_1299.PLAYER) {
                    print("Unknown mob '" + words[1] + "'");
                    return;
                }
                class_1309 target = world.getMobs().stream().filter(mob -> mob.method_5864() == type && !mob.isDead()).findFirst().orElseGet(() -> {
                    class_1309 mob = new class_1309(type, world);
                    mob.setPosition(player.method_23317() + 1, player.method_23318(), player.method_23321());
                    world.getMobs().add(mob);
                    print("Spawned " + type);
                    return mob;
                });
                player.attack(target);
                if (!target.isDead()) print(target + " effects: " + effects(target));
            }
            case "hud" -> {
                class_332 context = new class_332();
                RenderSystem.CALLS.clear();
                HudRenderCallback.EVENT.invoker().onHudRender(context, class_9779.ZERO);
                if (context.getDraws() == 0) print("Nothing drawn");
                if (context.method_51448().depth() != 0) print("Matrix stack left pushed " + context.method_51448().depth() + " deep");
            }
            case "model" -> model();
            case "language" -> {
                class_5250.setLanguage(words[1]);
                print("Language set to " + words[1]);
            }
            default -> print("Unknown console line: " + line);
        }
    }

    private static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private static String effects(class_1309 entity) {
        if (entity.getStatusEffects().isEmpty()) return "none";
        return entity.getStatusEffects().values().stream().map(effect -> class_7923.field_41174.method_10221(effect.getEffectType().value())
                + " " + class_5250.numeral(Math.min(effect.getAmplifier(), 9) + 1) + " (" + effect.getDuration() + " ticks)").collect(Collectors.joining(", "));
    }

    /** The held stack's predicate values, and the model its item model's overrides pick: the last override whose predicates the values reach. */
    private void model() {
        class_1799 stack = player.method_6047();
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        JsonObject itemModel = readJson("assets/" + id.getNamespace() + "/models/item/" + id.method_12832() + ".json");
        if (itemModel == null) {
            print("No item model for " + id);
            return;
        }
        String picked = id.getNamespace() + ":item/" + id.method_12832();
        Map<String, Float> values = new LinkedHashMap<>();
        for (JsonElement element : itemModel.has("overrides") ? itemModel.getAsJsonArray("overrides") : new JsonArray()) {
            JsonObject override = element.getAsJsonObject();
            boolean reached = true;
            for (Map.Entry<String, JsonElement> predicate : override.getAsJsonObject("predicate").entrySet()) {
                float value = values.computeIfAbsent(predicate.getKey(), key -> {
                    class_6395 provider = class_5272.get(stack.method_7909(), class_2960.parse(key));
                    return provider == null ? 0.0f : provider.unclampedCall(stack, null, player, 0);
                });
                reached &= value >= predicate.getValue().getAsFloat();
            }
            if (reached) picked = override.get("model").getAsString();
        }
        values.forEach((key, value) -> print(key + " = " + value));
        class_2960 model = class_2960.parse(picked);
        JsonObject modelJson = readJson("assets/" + model.getNamespace() + "/models/" + model.method_12832() + ".json");
        String texture = modelJson == null || !modelJson.has("textures") ? null : modelJson.getAsJsonObject("textures").get("layer0").getAsString();
        class_2960 textureId = texture == null ? null : class_2960.parse(texture);
        boolean textureFound = textureId != null && getClass().getClassLoader().getResource(
                "assets/" + textureId.getNamespace() + "/textures/" + textureId.method_12832() + ".png") != null;
        print("Model " + picked + (modelJson == null ? " (MISSING)" : "") + ", texture " + texture + (textureFound ? "" : " (MISSING)"));
    }

    /** A JSON file of the game's or a mod's resources on the classpath; null when none stands at the path. */
    public static JsonObject readJson(String path) {
        InputStream in = MinecraftServer.class.getClassLoader().getResourceAsStream(path);
        return in == null ? null : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
