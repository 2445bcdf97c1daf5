// Stand-in of Minecraft's loot.context.LootContextParameters.
package net.minecraft;

/**
 * Only five of the game's many loot context parameters are declared here.
 */
public final class class_181 {
    public static final class_169<class_1297> THIS_ENTITY = of("this_entity");
    public static final class_169<class_1657> field_1233 = of("last_damage_player");
    public static final class_169<class_1282> DAMAGE_SOURCE = of("damage_source");
    public static final class_169<class_2680> field_1224 = of("block_state");
    public static final class_169<class_1799> field_1229 = of("tool");

    private static <T> class_169<T> of(String path) {
        return new class_169<>(class_2960.method_60655("minecraft", path));
    }

    private class_181() {}
}
