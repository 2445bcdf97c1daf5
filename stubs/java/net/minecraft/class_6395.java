// Stand-in of Minecraft's client.item.ClampedModelPredicateProvider: a value between 0 and 1 that item model overrides read.
package net.minecraft;

@FunctionalInterface
public interface class_6395 {
    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
