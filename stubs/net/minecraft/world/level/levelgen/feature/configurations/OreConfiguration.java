// Stand-in for Minecraft's OreConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

/**
 * Lacks Minecraft's air-exposure discard chance field.
 */
public record OreConfiguration(List<TargetBlockState> targetStates, int size) {
    public record TargetBlockState(TagMatchTest target, BlockState state) {}

    public static TargetBlockState target(TagMatchTest target, BlockState state) { return new TargetBlockState(target, state); }
}
