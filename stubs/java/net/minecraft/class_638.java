// Stand-in of Minecraft's client.world.ClientWorld; model predicates get none in the stand-in client.
package net.minecraft;

public class class_638 {
}
