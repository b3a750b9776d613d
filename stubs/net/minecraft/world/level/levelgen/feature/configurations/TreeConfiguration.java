// Stand-in for Minecraft's TreeConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.BeehiveDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

/** The placer types are the only ones the mod uses (the host's take their abstract bases). */
public record TreeConfiguration(BlockStateProvider trunkProvider, StraightTrunkPlacer trunkPlacer,
        BlockStateProvider foliageProvider, BlobFoliagePlacer foliagePlacer, TwoLayersFeatureSize minimumSize,
        List<BeehiveDecorator> decorators, boolean ignoreVines) {

    /**
     * Has no dirt provider, root placer or forceDirt setting, which Minecraft's builder also
     * carries, with dirt as the default provider.
     */
    public static class TreeConfigurationBuilder {
        private final TreeConfiguration base;
        private List<BeehiveDecorator> decorators = List.of();
        private boolean ignoreVines;

        public TreeConfigurationBuilder(BlockStateProvider trunk, StraightTrunkPlacer trunkPlacer, BlockStateProvider foliage,
                                        BlobFoliagePlacer foliagePlacer, TwoLayersFeatureSize size) {
            base = new TreeConfiguration(trunk, trunkPlacer, foliage, foliagePlacer, size, List.of(), false);
        }

        public TreeConfigurationBuilder decorators(List<BeehiveDecorator> list) { decorators = list; return this; }
        public TreeConfigurationBuilder ignoreVines() { ignoreVines = true; return this; }

        public TreeConfiguration build() {
            return new TreeConfiguration(base.trunkProvider, base.trunkPlacer, base.foliageProvider, base.foliagePlacer,
                    base.minimumSize, decorators, ignoreVines);
        }
    }
}
