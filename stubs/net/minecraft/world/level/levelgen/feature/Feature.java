// Stand-in for Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    /**
     * Here the ore feature is a plain Feature that places nothing.
     */
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>();
}
