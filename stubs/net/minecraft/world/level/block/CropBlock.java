// Stand-in for Minecraft's CropBlock: grows from age 0 to 7, by 2 to 5 ages a bonemeal.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only bonemeal growth is imitated here; the game's random-tick growth and light checks are
 * absent.
 */
public class CropBlock extends Block implements BonemealableBlock {
    public static final int MAX_AGE = 7;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return state.age() < MAX_AGE;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.m_7731_(pos, new BlockState(this, Math.min(MAX_AGE, state.age() + Mth.m_216271_(random, 2, 5))), 2);
    }
}
