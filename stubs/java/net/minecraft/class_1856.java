// Stand-in of Minecraft's recipe.Ingredient: what repairs a tool; the mod's tools take none.
package net.minecraft;

public final class class_1856 {
    private static final class_1856 EMPTY = new class_1856();

    public static class_1856 method_35226() {
        return EMPTY;
    }
}
