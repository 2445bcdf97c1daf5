// Stand-in of Minecraft's item.tooltip.TooltipType.
package net.minecraft;

public interface class_1836 {
    class_1836 BASIC = new class_1836() { };
}
