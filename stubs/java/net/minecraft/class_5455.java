// Stand-in of Minecraft's registry.DynamicRegistryManager: the world's data-driven registries, by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public <T> class_2378<T> add(class_2378<T> registry) {
        registries.put(registry.getKey(), registry);
        return registry;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryKey) {
        class_2378<?> registry = registries.get(registryKey);
        if (registry == null) throw new IllegalStateException("Missing registry: " + registryKey);
        return (class_7225.class_7226<T>) registry;
    }
}
