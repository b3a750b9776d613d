// Stand-in for the host: Minecraft's BlockPredicate.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft's, these are plain data that test nothing against a level.
 */
public interface BlockPredicate {
    BlockPredicate ONLY_IN_AIR_PREDICATE = new MatchingBlocks(List.of(Blocks.AIR));

    record AllOf(List<BlockPredicate> predicates) implements BlockPredicate {}
    record MatchingBlocks(List<Block> blocks) implements BlockPredicate {}
    record WouldSurvive(BlockState state, Vec3i offset) implements BlockPredicate {}

    static BlockPredicate allOf(BlockPredicate... predicates) { return new AllOf(List.of(predicates)); }
    static BlockPredicate wouldSurvive(BlockState state, Vec3i offset) { return new WouldSurvive(state, offset); }
}
