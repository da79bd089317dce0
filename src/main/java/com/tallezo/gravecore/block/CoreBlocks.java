/*
 * Declares the mod's blocks through a deferred register under the gravecore namespace, each built
 * as a DropExperienceBlock from the same chain of property calls. Each lambda builds its block
 * only when the register invokes it, so code reaches the blocks through their RegistrySupplier
 * fields rather than getting instances at class load.
 */
package com.tallezo.gravecore.block;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CoreBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("gravecore", Registries.f_256747_);
    public static final RegistrySupplier<Block> PALLADIUM_ORE = BLOCKS.register("palladium_ore", () -> {
        return new DropExperienceBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(1.5F, 1.5F));
    });

    public static final RegistrySupplier<Block> PALLADIUM_BLOCK = BLOCKS.register("palladium_block", () -> {
        return new DropExperienceBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2.0f, 2.0f));
    });

    /**
     * The registry id raw_palladium_block differs from the field name PALLADIUM_RAW, and it is the
     * id that goes into the registry.
     */
    public static final RegistrySupplier<Block> PALLADIUM_RAW = BLOCKS.register("raw_palladium_block", () -> {
        return new DropExperienceBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2.0f, 2.0f));
    });

    public static final RegistrySupplier<Block> DEEPSLATE_TITANIUM_ORE = BLOCKS.register("deepslate_titanium_ore", () -> {
        return new DropExperienceBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.0F, 3.0F));
    });

}
