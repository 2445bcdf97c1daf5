// Stand-in of Minecraft's registry.entry.RegistryEntry: a registered value with its key.
package net.minecraft;

public interface class_6880<T> {
    T value();

    boolean method_40225(class_5321<T> key);

    /** RegistryEntry.Reference: the entry a registry holds for one of its values. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public class_5321<T> key() {
            return key;
        }

        @Override
        public T value() {
            return value;
        }

        @Override
        public boolean method_40225(class_5321<T> other) {
            return key.equals(other);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "}";
        }
    }
}
