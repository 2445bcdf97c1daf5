// Stand-in of Minecraft's registry.Registry: registers entries under their Identifier and finds them again.
package net.minecraft;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> implements class_7225.class_7226<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

    public class_2378(class_5321<class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // Any registration is accepted here, whereas the game's static registries are frozen after
        // startup and then refuse new entries.
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration for " + id);
        class_6880.class_6883<V> reference = new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), entry);
        registry.byId.put(id, reference);
        registry.byValue.put(entry, reference);
        return entry;
    }

    public class_5321<class_2378<T>> getKey() {
        return key;
    }

    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        // Unregistered values give null here, but the game's block and item registries are
        // defaulted and give minecraft:air.
        return reference == null ? null : reference.key().method_29177();
    }

    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> reference = byValue.get(value);
        if (reference == null) throw new IllegalStateException("Trying to access unbound value " + value + " from registry " + key.method_29177());
        return reference;
    }

    public T get(class_2960 id) {
        class_6880.class_6883<T> reference = byId.get(id);
        return reference == null ? null : reference.value();
    }

    public Collection<class_6880.class_6883<T>> entries() {
        return byId.values();
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> entryKey) {
        return Optional.ofNullable(byId.get(entryKey.method_29177()));
    }

    @Override
    public class_6880.class_6883<T> method_46747(class_5321<T> entryKey) {
        return method_46746(entryKey).orElseThrow(() -> new IllegalStateException("Missing element " + entryKey));
    }
}
