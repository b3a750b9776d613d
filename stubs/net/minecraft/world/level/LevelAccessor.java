// Stand-in for the host: Minecraft's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    RandomSource getRandom();

    Difficulty getDifficulty();

    boolean setBlock(BlockPos pos, BlockState state, int flags);
}
