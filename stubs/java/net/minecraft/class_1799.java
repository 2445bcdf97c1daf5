// Stand-in of Minecraft's item.ItemStack: an item, a count and the stack's components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        this.components = this.item == null ? new HashMap<>() : new HashMap<>(this.item.getComponents());
    }

    public boolean method_7960() {
        return item == null || item == class_1802.AIR || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public int method_7914() {
        return method_57825(class_9334.MAX_STACK_SIZE, 1);
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public boolean method_7951(class_2680 state) {
        return method_7909().isCorrectForDrops(this, state);
    }

    public class_2561 method_7964() {
        return method_7909().getName();
    }

    /**
     * Copying an empty stack builds a new stack in this stub, unlike Minecraft, which gives back
     * ItemStack.EMPTY when the stack is empty.
     */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        Object value = components.get(type);
        return value == null ? fallback : (T) value;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) {
        return (T) components.remove(type);
    }

    /** Wears the stack by one; worn to its max damage, it breaks and the stack is left empty. */
    public void wear() {
        int damage = method_57825(class_9334.DAMAGE, 0) + 1;
        method_57379(class_9334.DAMAGE, damage);
        if (damage >= method_57825(class_9334.MAX_DAMAGE, Integer.MAX_VALUE)) count = 0;
    }

    /** The tooltip as the game builds it: the name, the item's own lines, then the enchantments. */
    public List<class_2561> getTooltip() {
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        method_7909().method_7851(this, class_1792.class_9635.DEFAULT, lines, class_1836.BASIC);
        method_57825(class_9334.field_49633, class_9304.DEFAULT).levels().forEach((enchantment, level) -> lines.add(
                class_2561.method_43470(enchantment.value().description().getString() + " " + class_5250.numeral(level))));
        return lines;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
