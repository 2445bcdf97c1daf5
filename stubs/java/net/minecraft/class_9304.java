// Stand-in of Minecraft's component.type.ItemEnchantmentsComponent: the enchantments of a stack and their levels.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public final class class_9304 {
    public static final class_9304 DEFAULT = new class_9304(Map.of());

    private final Map<class_6880<class_1887>, Integer> levels;

    private class_9304(Map<class_6880<class_1887>, Integer> levels) {
        // Keeps insertion order, unlike the unordered hash map in Minecraft's component.
        this.levels = Collections.unmodifiableMap(new LinkedHashMap<>(levels));
    }

    public int getLevel(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public Map<class_6880<class_1887>, Integer> levels() {
        return levels;
    }

    /** ItemEnchantmentsComponent.Builder: starts from a component's levels. */
    public static final class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 from) {
            this.levels = new LinkedHashMap<>(from.levels);
        }

        /** A level of 0 or less removes the enchantment. */
        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) levels.remove(enchantment);
            else levels.put(enchantment, Math.min(level, 255));
        }

        public void method_57548(Predicate<class_6880<class_1887>> predicate) {
            levels.keySet().removeIf(predicate);
        }

        public class_9304 build() {
            return new class_9304(levels);
        }
    }
}
