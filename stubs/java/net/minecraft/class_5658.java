// Stand-in of Minecraft's loot.provider.number.LootNumberProvider.
package net.minecraft;

public interface class_5658 {
    float nextFloat(class_47 context);
}
