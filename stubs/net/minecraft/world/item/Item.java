// Stand-in for Minecraft's Item; Properties carries Architectury's injected arch$tab.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;

public class Item {
    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public ResourceKey<CreativeModeTab> tab;
        public FoodProperties food;
        public int maxStackSize = 64;

        public Properties arch$tab(ResourceKey<CreativeModeTab> tab) {
            this.tab = tab;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        /**
         * The game's stacksTo refuses a stack size once a durability is set; this stub has no
         * durability and no check.
         */
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
