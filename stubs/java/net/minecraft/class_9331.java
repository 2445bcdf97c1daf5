// Stand-in of Minecraft's component.ComponentType: the type of a value that an item stack carries.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    private class_9331() {}

    public static <T> class_9332<T> method_57873() {
        return new class_9332<>();
    }

    /** ComponentType.Builder. */
    public static final class class_9332<T> {
        public class_9332<T> method_57881(Codec<T> codec) {
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>();
        }
    }
}
