// Stand-in of Minecraft's component.DataComponentTypes: the game's own item components.
package net.minecraft;

public final class class_9334 {
    /**
     * Not registered here; the game registers each under an id.
     */
    public static final class_9331<Integer> MAX_STACK_SIZE = class_9331.<Integer>method_57873().method_57880();
    public static final class_9331<class_9304> field_49633 = class_9331.<class_9304>method_57873().method_57880();
    public static final class_9331<Integer> DAMAGE = class_9331.<Integer>method_57873().method_57880();
    public static final class_9331<Integer> MAX_DAMAGE = class_9331.<Integer>method_57873().method_57880();
    public static final class_9331<class_9285> field_49636 = class_9331.<class_9285>method_57873().method_57880();

    private class_9334() {}
}
