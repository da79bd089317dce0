// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockBehaviour.Properties properties;
    /**
     * Every block's default state here has age 0, with no state definition behind it.
     */
    private final BlockState defaultState = new BlockState(this, 0);

    public Block(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}
