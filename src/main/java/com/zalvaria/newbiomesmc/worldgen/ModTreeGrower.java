/*
 * Grows every sapling using it into one fixed tree: the configured-feature key given at
 * construction is returned for each growth attempt, whatever the random source or hasFlowers flag.
 */
package com.zalvaria.newbiomesmc.worldgen;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class ModTreeGrower extends AbstractTreeGrower {
    private final ResourceKey<ConfiguredFeature<?, ?>> tree;

    public ModTreeGrower(ResourceKey<ConfiguredFeature<?, ?>> tree) {
        this.tree = tree;
    }

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> getConfiguredFeature(RandomSource random, boolean hasFlowers) {
        // Returns null only if the constructor was given null.
        return tree;
    }
}
