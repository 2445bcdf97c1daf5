// Stand-in of Minecraft's entity.effect.StatusEffects.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5917 = class_7923.field_41174.method_47983(class_2378.method_10230(
            class_7923.field_41174, class_2960.method_60655("minecraft", "haste"), new class_1291(class_4081.BENEFICIAL, 0xD9C043)));

    private class_1294() {}
}
