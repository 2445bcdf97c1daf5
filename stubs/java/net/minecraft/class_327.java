// Stand-in of Minecraft's client.font.TextRenderer: six pixels a character.
package net.minecraft;

public class class_327 {
    public int getWidth(String text) {
        return text.length() * 6;
    }
}
