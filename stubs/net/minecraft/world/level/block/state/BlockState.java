// Stand-in for Minecraft's BlockState: a block and its age (the one property that crops here have).
package net.minecraft.world.level.block.state;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block, int age) {
    public Block m_60734_() {
        return block;
    }

    /**
     * Only this one air block counts; Minecraft's isAir is also true for cave and void air.
     */
    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(BuiltInRegistries.registry(Registries.f_256747_).m_7981_(block));
    }
}
