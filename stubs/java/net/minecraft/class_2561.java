// Stand-in of Minecraft's text.Text: a text with its formatting and the texts appended to it.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    static class_5250 method_43473() {
        return new class_5250("");
    }

    /** A text in the player's language (en_us unless the `language` line chose another), read from the lang files of the game and the mods. */
    static class_5250 translatable(String key) {
        return new class_5250(class_5250.translate(key));
    }
}
