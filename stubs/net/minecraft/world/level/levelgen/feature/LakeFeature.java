// Stand-in for Minecraft's LakeFeature: only its configuration.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class LakeFeature {
    public record Configuration(BlockStateProvider fluid, BlockStateProvider barrier) {}
}
