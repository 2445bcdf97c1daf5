// Stand-in of Minecraft's item.ItemConvertible: anything that stands for an item.
package net.minecraft;

public interface class_1935 {
    class_1792 asItem();
}
