// Stand-in of Minecraft's text.MutableText: a text that formatting and appended texts change in place.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.server.MinecraftServer;

public class class_5250 implements class_2561 {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private static String language = "en_us";
    private static final String[] NUMERALS = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};

    private final String content;
    private final Set<class_124> formatting = EnumSet.noneOf(class_124.class);
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    public class_5250 method_27695(class_124... formats) {
        for (class_124 format : formats) method_27692(format);
        return this;
    }

    public Set<class_124> getFormatting() {
        return formatting;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(content);
        for (class_2561 sibling : siblings) builder.append(sibling.getString());
        return builder.toString();
    }

    @Override
    public String toString() {
        return getString();
    }

    /** The client's language option: its lang files are read over en_us from now on. */
    public static void setLanguage(String code) {
        language = code;
        LANGUAGES.clear();
    }

    /** Finds a key such as item.your_mod_id.soul_axe in the lang files (assets/<namespace>/lang/en_us.json, then the chosen language's) of the game and the mods; an unknown key stays as it is. */
    static String translate(String key) {
        Set<String> namespaces = new LinkedHashSet<>();
        String[] parts = key.split("\\.");
        if (parts.length > 1) namespaces.add(parts[1]);
        namespaces.add("minecraft");
        class_7923.field_41178.entries().forEach(entry -> namespaces.add(entry.key().method_29177().getNamespace()));
        for (String namespace : namespaces) {
            String value = LANGUAGES.computeIfAbsent(namespace, class_5250::readLanguage).get(key);
            if (value != null) return value;
        }
        return key;
    }

    private static Map<String, String> readLanguage(String namespace) {
        Map<String, String> entries = new HashMap<>();
        for (String code : new String[] {"en_us", language}) {
            JsonObject json = MinecraftServer.readJson("assets/" + namespace + "/lang/" + code + ".json");
            if (json == null) continue;
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) entries.put(entry.getKey(), entry.getValue().getAsString());
        }
        return entries;
    }

    /** A level as the game shows it: I to X, a higher one as its number. */
    public static String numeral(int level) {
        return level >= 1 && level <= NUMERALS.length ? NUMERALS[level - 1] : String.valueOf(level);
    }
}
