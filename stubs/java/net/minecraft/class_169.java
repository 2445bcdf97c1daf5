// Stand-in of Minecraft's loot.context.LootContextParameter: names one value a loot roll carries.
package net.minecraft;

public record class_169<T>(class_2960 id) { }
