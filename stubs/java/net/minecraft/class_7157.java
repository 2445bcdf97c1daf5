// Stand-in of Minecraft's command.CommandRegistryAccess.
package net.minecraft;

public class class_7157 {
}
