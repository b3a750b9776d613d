// Stand-in for the host: Minecraft's LakeFeature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class LakeFeature {
    public record Configuration(BlockStateProvider fluid, BlockStateProvider barrier) {}
}
