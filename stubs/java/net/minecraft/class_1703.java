// Stand-in of Minecraft's screen.ScreenHandler; the stand-in has no client to send slot changes to.
package net.minecraft;

public class class_1703 {
    public void method_7623() {
    }
}
