// Stand-in of Minecraft's component.type.AttributeModifiersComponent: the attack damage and speed a tool adds in the main hand.
package net.minecraft;

public record class_9285(double attackDamage, double attackSpeed) { }
