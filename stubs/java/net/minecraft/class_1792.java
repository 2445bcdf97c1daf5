// Stand-in of Minecraft's item.Item: an item, with the components each new stack of it starts with.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    private final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) {
        this.components = settings.components;
    }

    Map<class_9331<?>, Object> getComponents() {
        return components;
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    public class_2561 getName() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return class_2561.translatable("item." + id.getNamespace() + "." + id.method_12832());
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    /** Item.postMine: called after the item broke the block. */
    public void postMine(class_1799 stack, class_2680 state) {
    }

    /** Whether this item harvests the block, so that it drops its loot. */
    public boolean isCorrectForDrops(class_1799 stack, class_2680 state) {
        return false;
    }

    /** How fast this item mines the block; 1 for anything that is not a suitable tool. */
    public float getMiningSpeed(class_1799 stack, class_2680 state) {
        return 1.0f;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Item.Settings: the components each stack of the item starts with. */
    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793() {
            components.put(class_9334.MAX_STACK_SIZE, 64);
        }

        public class_1793 method_7889(int maxCount) {
            return method_57349(class_9334.MAX_STACK_SIZE, maxCount);
        }

        public class_1793 method_57348(class_9285 attributeModifiers) {
            return method_57349(class_9334.field_49636, attributeModifiers);
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }

    /** Item.TooltipContext. */
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() { };
    }
}
