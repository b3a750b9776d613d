/*
 * Declares configured-feature keys as static fields. In bootstrap it binds each key to a feature
 * built by the helpers: woodTree and tree for trees, ore for veins, patch for scattered plants.
 * The keys are plain ids and safe to read early, while bootstrap reads registered blocks.
 * ModBlocks reads the tree keys during its own setup, so these key fields must never touch
 * ModBlocks.
 */
package com.zalvaria.newbiomesmc.worldgen;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.block.FruitBushBlock;
import com.zalvaria.newbiomesmc.block.WoodSet;
import com.zalvaria.newbiomesmc.registry.ModBlocks;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.LakeFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.BeehiveDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

/**
 * Configured features: trees, ruby ores, patches of the wild plants and the honey lake. The
 * saplings of the wood sets grow the trees here, and {@link ModPlacedFeatures} places them all.
 */
public final class ModConfiguredFeatures {

    /**
     * Built by key() alone with no block read, so ModBlocks' wood sets can take them during its
     * setup without a class-setup cycle.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> SPICY_TREE = key("spicy_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MAGIC_TREE = key("magic_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> COBALT_BERRY_CR = key("cobalt_berry_cr");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SAD_TREE = key("sad_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CURSED_TREE = key("cursed_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MEGA_BIRCH_TREE = key("mega_birch_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TALL_OAK_TREE = key("tall_oak_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MINT_TREE = key("mint_tree");
    public static final ResourceKey<ConfiguredFeature<?, ?>> HONEY_TREE = key("honey_tree");

    public static final ResourceKey<ConfiguredFeature<?, ?>> RUBI_ORE = key("rubi_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> DEEPSLATE_RUBY_ORE = key("deepslate_ruby_ore");

    public static final ResourceKey<ConfiguredFeature<?, ?>> APPLE_GENERATOR = key("apple_generator");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MAGIC_BERRY_1 = key("magic_berry_1");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MB_1 = key("mb_1");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SPICY_SPAWN = key("spicy_spawn");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MINT_LEMON_TREES = key("mint_lemon_trees");
    public static final ResourceKey<ConfiguredFeature<?, ?>> FROSTBERRY_BUSHES = key("frostberry_bushes");
    public static final ResourceKey<ConfiguredFeature<?, ?>> HONEY_LAKE = key("honey_lake");

    /** Reads the mod's blocks, so it runs only once they are registered. */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> ctx) {
        // Wood-set trees: trunk height base + up to a + b more, blob crown of the given radius.
        woodTree(ctx, SPICY_TREE, ModBlocks.SPICY, 5, 2, 0, 2);
        // Trunk heights come to spicy 5 to 7, magic 6 + 0..2 + 0..1 = 6 to 9, cobalt 4 to 6, sad 5
        // to 8 and cursed 6 to 11.
        woodTree(ctx, MAGIC_TREE, ModBlocks.MAGIC, 6, 2, 1, 2);
        woodTree(ctx, COBALT_BERRY_CR, ModBlocks.COBALT, 4, 2, 0, 2);
        woodTree(ctx, SAD_TREE, ModBlocks.SAD, 5, 3, 0, 2);
        woodTree(ctx, CURSED_TREE, ModBlocks.CURSED, 6, 3, 2, 2);
        // Vanilla wood for the birch, oak, mint and honey trees. The mint tree pairs birch bark
        // with oak leaves, which take the Mint Grove's foliage tint (birch leaves keep a fixed one).
        FeatureUtils.register(ctx, MEGA_BIRCH_TREE, Feature.TREE, tree(Blocks.BIRCH_LOG, Blocks.BIRCH_LEAVES, 10, 4, 2, 3).build());
        // The birch grows 10 to 16 blocks and the oak 8 to 14, both with a crown of radius 3.
        FeatureUtils.register(ctx, TALL_OAK_TREE, Feature.TREE, tree(Blocks.OAK_LOG, Blocks.OAK_LEAVES, 8, 4, 2, 3).build());
        FeatureUtils.register(ctx, MINT_TREE, Feature.TREE, tree(Blocks.BIRCH_LOG, Blocks.OAK_LEAVES, 5, 2, 0, 2).build());
        // The honey tree carries a bee nest at vanilla's oak chance.
        FeatureUtils.register(ctx, HONEY_TREE, Feature.TREE, tree(Blocks.OAK_LOG, Blocks.OAK_LEAVES, 5, 2, 0, 2)
                .decorators(List.of(new BeehiveDecorator(0.05F))).build());

        // Ruby ore veins of up to 4 blocks, replacing stone or deepslate.
        ore(ctx, RUBI_ORE, BlockTags.STONE_ORE_REPLACEABLES, ModBlocks.RUBI_ORE.get());
        // Each ore replaces only what its tag lists, so stone ore forms in stone and deepslate ore
        // in deepslate.
        ore(ctx, DEEPSLATE_RUBY_ORE, BlockTags.DEEPSLATE_ORE_REPLACEABLES, ModBlocks.DEEPSLATE_RUBY_ORE.get());

        // Patches of the blocks that the placed features' survival checks name.
        patch(ctx, APPLE_GENERATOR, ModBlocks.APPLE.get().defaultBlockState());
        patch(ctx, MAGIC_BERRY_1, ModBlocks.MAGIC_BERRY_OFF.get().defaultBlockState());
        // This patch places vanilla red tulips, not a mod block.
        patch(ctx, MB_1, Blocks.RED_TULIP.defaultBlockState());
        patch(ctx, SPICY_SPAWN, ModBlocks.SPECIAL_SEED.get().defaultBlockState());
        // The fruit bushes generate ripe.
        patch(ctx, MINT_LEMON_TREES, ModBlocks.MINT_LEMON_TREE.get().defaultBlockState().setValue(FruitBushBlock.AGE, 3));
        // The AGE value is set on the state before patch copies it, so every bush placed here
        // starts at 3.
        patch(ctx, FROSTBERRY_BUSHES, ModBlocks.FROSTBERRY_BUSH.get().defaultBlockState().setValue(FruitBushBlock.AGE, 3));

        // A lake of pure honey rimmed with stone.
        FeatureUtils.register(ctx, HONEY_LAKE, Feature.LAKE, new LakeFeature.Configuration(
                BlockStateProvider.simple(ModBlocks.PURE_HONEY.get()), BlockStateProvider.simple(Blocks.STONE)));
    }

    private static void woodTree(BootstrapContext<ConfiguredFeature<?, ?>> ctx, ResourceKey<ConfiguredFeature<?, ?>> key,
            WoodSet set, int height, int randA, int randB, int radius) {
        // Calls get() on the set's log and leaves, so both must already be registered.
        FeatureUtils.register(ctx, key, Feature.TREE, tree(set.log.get(), set.leaves.get(), height, randA, randB, radius).build());
    }

    private static void ore(BootstrapContext<ConfiguredFeature<?, ?>> ctx, ResourceKey<ConfiguredFeature<?, ?>> key,
            TagKey<Block> replaces, Block ore) {
        // Size 4 caps the vein's block count. The single target puts the ore's default state only
        // where a block matches the tag.
        FeatureUtils.register(ctx, key, Feature.ORE, new OreConfiguration(
                List.of(OreConfiguration.target(new TagMatchTest(replaces), ore.defaultBlockState())), 4));
    }

    /** A straight trunk with a blob crown three blocks deep; vines are never added. */
    private static TreeConfiguration.TreeConfigurationBuilder tree(Block log, Block leaves,
            int height, int randA, int randB, int radius) {
        // StraightTrunkPlacer adds a random 0..randA and 0..randB to height, so (5, 2, 0) gives 5
        // to 7 blocks. The crown has a fixed radius and no offset. TwoLayersFeatureSize(1, 0, 1)
        // needs clear radius 0 at the lowest layer and 1 above it.
        return new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.simple(log),
                new StraightTrunkPlacer(height, randA, randB), BlockStateProvider.simple(leaves),
                new BlobFoliagePlacer(ConstantInt.of(radius), ConstantInt.of(0), 3),
                new TwoLayersFeatureSize(1, 0, 1)).ignoreVines();
    }

    /** Vanilla's random patch: scattered tries, each placing the state where it survives. */
    private static void patch(BootstrapContext<ConfiguredFeature<?, ?>> ctx, ResourceKey<ConfiguredFeature<?, ?>> key,
            BlockState state) {
        // RANDOM_PATCH wraps SIMPLE_BLOCK with vanilla's default patch settings; a try that lands
        // where the state cannot survive places nothing.
        FeatureUtils.register(ctx, key, Feature.RANDOM_PATCH, FeatureUtils.simplePatchConfiguration(
                Feature.SIMPLE_BLOCK, new SimpleBlockConfiguration(BlockStateProvider.simple(state))));
    }

    private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
        // Every key sits in the configured-feature registry under NewBiomesMC.id, so placed
        // features must look them up by these same names.
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, NewBiomesMC.id(name));
    }

    private ModConfiguredFeatures() {}
}
