// Stand-in for Minecraft's BlockBehaviour: only its Properties.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public static class Properties {
        private boolean requiresCorrectToolForDrops;
        private float destroyTime;
        private float explosionResistance;

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_60999_() {
            requiresCorrectToolForDrops = true;
            return this;
        }

        /**
         * The game clamps a negative explosion resistance to 0; this stub stores it as given.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }
    }
}
