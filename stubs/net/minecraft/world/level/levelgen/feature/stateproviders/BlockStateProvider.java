// Stand-in for the host: Minecraft's BlockStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds one state, unlike Minecraft's abstract provider.
 */
public record BlockStateProvider(BlockState state) {
    public static BlockStateProvider simple(Block block) { return new BlockStateProvider(block.defaultBlockState()); }
    public static BlockStateProvider simple(BlockState state) { return new BlockStateProvider(state); }
}
