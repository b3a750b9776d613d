// Stand-in for the host: Minecraft's TreeGrower.
package net.minecraft.world.level.block.grower;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class TreeGrower {
    public final String name;
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree, tree, flowers;

    public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
            Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
        this.name = name;
        this.megaTree = megaTree;
        this.tree = tree;
        this.flowers = flowers;
    }

    /** Stand-in accessor: the key of the normal tree. */
    public Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree() { return tree; }

    /** No tree is built (no feature placement here, so no chunk generator): true if the server knows the tree. */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // megaTree and flowers are never read; Minecraft tries the mega tree on a 2x2 of saplings
        // and the flower variant when flowers are near.
        return tree.isPresent() && level.registryAccess().registry(Registries.CONFIGURED_FEATURE)
                .map(r -> r.getHolder(tree.get()).isPresent()).orElse(false);
    }
}
