// Stand-in of Minecraft's loot.context.LootContext: the values and the random source of one loot roll.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_47 {
    private final Map<class_169<?>, Object> parameters = new HashMap<>();
    private final class_5819 random = new class_5819();

    public <T> class_47 with(class_169<T> parameter, T value) {
        parameters.put(parameter, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_296(class_169<T> parameter) {
        return (T) parameters.get(parameter);
    }

    public class_5819 method_294() {
        return random;
    }
}
