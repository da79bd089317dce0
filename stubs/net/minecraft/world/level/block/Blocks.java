// Stand-in for Minecraft's Blocks: air and a crop.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /**
     * Air is a plain Block here, not the game's AirBlock.
     */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50092_ = register("wheat", new CropBlock(BlockBehaviour.Properties.m_284310_()));

    private static Block register(String id, Block block) {
        return BuiltInRegistries.registry(Registries.f_256747_).register(new ResourceLocation(id), block);
    }
}
