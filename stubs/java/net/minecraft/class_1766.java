// Stand-in of Minecraft's item.MiningToolItem: a tool that mines the blocks of one tag at its material's speed.
package net.minecraft;

public class class_1766 extends class_1792 {
    private final class_1832 material;
    private final class_6862<class_2248> effectiveBlocks;

    public class_1766(class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
        super(settings.method_57349(class_9334.MAX_DAMAGE, material.method_8025()));
        this.material = material;
        this.effectiveBlocks = effectiveBlocks;
    }

    /** The main hand bonus: the tool's attack damage plus its material's. */
    public static class_9285 method_57346(class_1832 material, float baseAttackDamage, float attackSpeed) {
        return new class_9285(baseAttackDamage + material.method_8028(), attackSpeed);
    }

    /** A block that takes any time to break wears the tool by one. */
    @Override
    public void postMine(class_1799 stack, class_2680 state) {
        if (state.method_26204().getHardness() != 0.0f) stack.wear();
    }

    /** Suitable for a block in its mineable tag that its material is not too weak for. */
    @Override
    public boolean isCorrectForDrops(class_1799 stack, class_2680 state) {
        return state.method_26164(effectiveBlocks) && !state.method_26164(material.method_58419());
    }

    @Override
    public float getMiningSpeed(class_1799 stack, class_2680 state) {
        return isCorrectForDrops(stack, state) ? material.method_8027() : 1.0f;
    }
}
