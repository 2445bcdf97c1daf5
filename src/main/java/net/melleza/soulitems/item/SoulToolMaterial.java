package net.melleza.soulitems.item;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

/**
 * Tool material shared by all Soul Items.
 *
 * <p>Stats: 2031 durability, mining speed 8.0, attack damage modifier 3.0, enchantability 15.</p>
 */
public class SoulToolMaterial implements class_1832 {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final SoulToolMaterial INSTANCE = new SoulToolMaterial();

    private SoulToolMaterial() {}

    /**
     * These overrides hold the stats listed in the class summary (2031, 8.0, 3.0, 15), so change
     * both together.
     */
    @Override public int method_8025()           { return 2031; }

    /** Mining speed multiplier. */
    @Override public float method_8027() { return 8.0f; }

    @Override public float method_8028()        { return 3.0f; }

    /** Blocks that this tier cannot mine correctly (diamond tier). */
    @Override public class_6862<class_2248> method_58419()  { return class_3481.field_49926; }

    @Override public int method_8026()        { return 15; }

    /** No repair ingredient. */
    @Override public class_1856 method_8023() { return class_1856.method_35226(); }
}
