// Stand-in of Minecraft's entity.damage.DamageType: what a damage data file holds.
package net.minecraft;

public record class_8110(String msgId, String scaling, float exhaustion) { }
