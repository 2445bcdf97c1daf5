// Stand-in of Minecraft's enchantment.Enchantment: an entry of the world's enchantment registry.
package net.minecraft;

public record class_1887(class_2561 description, int maxLevel) { }
