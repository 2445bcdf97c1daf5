// Stand-in of Minecraft's client.item.ModelPredicateProviderRegistry: the providers of each item, by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5272 {
    private static final Map<class_1792, Map<class_2960, class_6395>> PROVIDERS = new HashMap<>();

    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) {
        PROVIDERS.computeIfAbsent(item, key -> new HashMap<>()).put(id, provider);
    }

    public static class_6395 get(class_1792 item, class_2960 id) {
        // Only item-specific providers are searched here, but the game first checks global ones
        // such as damaged and damage.
        return PROVIDERS.getOrDefault(item, Map.of()).get(id);
    }

    private class_5272() {}
}
