// Stand-in of Minecraft's block.AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    /** AbstractBlock.AbstractBlockState: a block as it stands in the world. */
    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public class_2248 method_26204() {
            return block;
        }

        public boolean method_27852(class_2248 other) {
            return block == other;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return block.isIn(tag);
        }

        /** The share of the block broken each tick: the player's speed over the hardness, over 30 when the player can harvest it, else 100. */
        public float method_26165(class_1657 player, class_1922 world, class_2338 pos) {
            float hardness = block.getHardness();
            if (hardness == -1.0f) return 0.0f;
            int divisor = player.canHarvest((class_2680) this) ? 30 : 100;
            return player.getBlockBreakingSpeed((class_2680) this) / hardness / divisor;
        }
    }
}
