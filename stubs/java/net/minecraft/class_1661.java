// Stand-in of Minecraft's entity.player.PlayerInventory: the player's 36 slots and the selected one.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];
    public int selectedSlot;

    public class_1661() {
        Arrays.fill(main, class_1799.EMPTY);
    }

    public class_1799 getMainHandStack() {
        return main[selectedSlot];
    }

    public void method_5431() {
    }
}
