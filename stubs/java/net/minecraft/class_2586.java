// Stand-in of Minecraft's block.entity.BlockEntity; no stand-in block has one.
package net.minecraft;

public class class_2586 {
}
