/*
 * Defines two ore configured features for data generation. Memoized target lists pair a block-tag
 * test with the default state of a CoreBlocks ore. Keys name each feature, and bootstrap binds
 * each key to Feature.f_65731_ using its list and a vein size. The suppliers delay the CoreBlocks
 * get() calls until bootstrap first reads them, and they return the same list on later calls.
 */
package com.tallezo.gravecore.world;

import com.google.common.base.Suppliers;
import com.tallezo.gravecore.GraveCore;
import com.tallezo.gravecore.block.CoreBlocks;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class CoreConfiguredFeatures {
    /**
     * Suppliers.memoize runs the lambda once, on the first get(), so the block lookup happens
     * late, and repeated calls share a single list.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> PALLADIUM_ORE_REPLACEMENT = Suppliers.memoize(
            () -> List.of(
                    OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_13062_),
                            CoreBlocks.PALLADIUM_ORE.get().m_49966_())
            )
    );

    /**
     * This follows the same pattern with a different tag, so this ore replaces only blocks that
     * match that tag.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> DEEPSLATE_TITANIUM_ORE_REPLACEMENT = Suppliers.memoize(
            () -> List.of(
                    OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_),
                            CoreBlocks.DEEPSLATE_TITANIUM_ORE.get().m_49966_())
            )
    );

    /**
     * The key path "nether_palladium_ore" differs from the field name, so references to this
     * feature use that path.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PALLADIUM_ORE_KEY = registerKey("nether_palladium_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> DEEPSLATE_TITANIUM_ORE_KEY = registerKey("deepslate_titanium_ore");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // The second OreConfiguration argument is the size, which is 7 for palladium and 4 for
        // titanium.
        register(context, PALLADIUM_ORE_KEY, Feature.f_65731_, new OreConfiguration(PALLADIUM_ORE_REPLACEMENT.get(), 7));
        register(context, DEEPSLATE_TITANIUM_ORE_KEY, Feature.f_65731_, new OreConfiguration(DEEPSLATE_TITANIUM_ORE_REPLACEMENT.get(), 4));
    }

    /**
     * Builds a key in the configured-feature registry using GraveCore.id(name) as the location, so
     * the same name always yields an equal key.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, GraveCore.id(name));
    }

    /**
     * The generic bounds tie the configuration type to the feature, so a mismatched feature and
     * configuration will not compile before the pair is handed to the context under the key.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                         ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
