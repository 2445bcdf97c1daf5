// Stand-in of Minecraft's enchantment.EnchantmentHelper: reads and rewrites the enchantments of a stack.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_57825(class_9334.field_49633, class_9304.DEFAULT).getLevel(enchantment);
    }

    public static class_9304 method_57531(class_1799 stack, Consumer<class_9304.class_9305> applier) {
        // In this stub, enchantments are always read from and written to the enchantments
        // component, unlike Minecraft, which uses stored enchantments for enchanted books.
        class_9304.class_9305 builder = new class_9304.class_9305(stack.method_57825(class_9334.field_49633, class_9304.DEFAULT));
        applier.accept(builder);
        class_9304 enchantments = builder.build();
        stack.method_57379(class_9334.field_49633, enchantments);
        return enchantments;
    }

    private class_1890() {}
}
