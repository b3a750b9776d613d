package com.zalvaria.newbiomesmc.worldgen;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.registry.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

/**
 * Placed features — trees, ore and ground features gathered in one bootstrap, wired to the
 * features in {@link ModConfiguredFeatures}.
 *
 * Trees use vanilla's treePlacement() with a per-feature count; ores use count, spread and a
 * uniform height range; patches use the RarityFilter "average once every N chunks" idiom.
 */
public final class ModPlacedFeatures {

    /* -------- trees -------- */
    public static final ResourceKey<PlacedFeature> SPICY_TREE = key("spicy_tree");
    public static final ResourceKey<PlacedFeature> MAGIC_TREE = key("magic_tree");
    public static final ResourceKey<PlacedFeature> COBALT_BERRY_CR = key("cobalt_berry_cr");
    public static final ResourceKey<PlacedFeature> SAD_TREE = key("sad_tree");
    public static final ResourceKey<PlacedFeature> CURSED_TREE = key("cursed_tree");
    public static final ResourceKey<PlacedFeature> MEGA_BIRCH_TREE = key("mega_birch_tree");
    public static final ResourceKey<PlacedFeature> TALL_OAK_TREE = key("tall_oak_tree");

    /* -------- ore -------- */
    public static final ResourceKey<PlacedFeature> RUBI_ORE = key("rubi_ore");
    public static final ResourceKey<PlacedFeature> DEEPSLATE_RUBY_ORE = key("deepslate_ruby_ore");

    /* -------- floor spawners -------- */
    public static final ResourceKey<PlacedFeature> APPLE_GENERATOR = key("apple_generator");
    public static final ResourceKey<PlacedFeature> MAGIC_BERRY_1 = key("magic_berry_1");
    public static final ResourceKey<PlacedFeature> MB_1 = key("mb_1");
    public static final ResourceKey<PlacedFeature> SPICY_SPAWN = key("spicy_spawn");
    public static final ResourceKey<PlacedFeature> MINT_TREE = key("mint_tree");

    /* -------- mint family + honey family + frost -------- */
    public static final ResourceKey<PlacedFeature> MINT_LEMON_TREES = key("mint_lemon_trees");
    public static final ResourceKey<PlacedFeature> HONEY_TREE = key("honey_tree");
    public static final ResourceKey<PlacedFeature> HONEY_LAKE = key("honey_lake");
    /** Vanilla spruce. */
    public static final ResourceKey<PlacedFeature> FROST_SPRUCE = key("frost_spruce");
    public static final ResourceKey<PlacedFeature> FROSTBERRY_BUSHES = key("frostberry_bushes");

    /**
     * Every placed key declared above is registered here. Each configured key read through cf must
     * already be registered by ModConfiguredFeatures, because getOrThrow throws when a key is
     * missing.
     */
    public static void bootstrap(BootstrapContext<PlacedFeature> ctx) {
        HolderGetter<ConfiguredFeature<?, ?>> cf = ctx.lookup(Registries.CONFIGURED_FEATURE);

        // Trees: a uniform min..max count per chunk, each checked against its sapling.
        tree(ctx, cf, SPICY_TREE, ModConfiguredFeatures.SPICY_TREE, 6, 8, ModBlocks.SPICY.sapling.get());
        // UniformInt bounds are inclusive, so 6..8 gives 6, 7 or 8 tries per chunk with equal
        // odds, about 7 on average, before the sapling filter drops any.
        tree(ctx, cf, MAGIC_TREE, ModConfiguredFeatures.MAGIC_TREE, 6, 8, ModBlocks.MAGIC.sapling.get());
        tree(ctx, cf, COBALT_BERRY_CR, ModConfiguredFeatures.COBALT_BERRY_CR, 12, 20, ModBlocks.COBALT.sapling.get());
        tree(ctx, cf, SAD_TREE, ModConfiguredFeatures.SAD_TREE, 16, 25, ModBlocks.SAD.sapling.get());
        tree(ctx, cf, CURSED_TREE, ModConfiguredFeatures.CURSED_TREE, 10, 14, ModBlocks.CURSED.sapling.get());
        // Vanilla saplings stand in for the survival check, so these trees go wherever a birch or
        // oak sapling would survive.
        tree(ctx, cf, MEGA_BIRCH_TREE, ModConfiguredFeatures.MEGA_BIRCH_TREE, 4, 6, Blocks.BIRCH_SAPLING);
        tree(ctx, cf, TALL_OAK_TREE, ModConfiguredFeatures.TALL_OAK_TREE, 15, 20, Blocks.OAK_SAPLING);

        // Ruby ore — 11 tries per chunk in each height band.
        PlacementUtils.register(ctx, RUBI_ORE, cf.getOrThrow(ModConfiguredFeatures.RUBI_ORE),
                List.of(CountPlacement.of(11), InSquarePlacement.spread(),
                        HeightRangePlacement.uniform(VerticalAnchor.absolute(0), VerticalAnchor.absolute(16)),
                        BiomeFilter.biome()));
        // This band meets the ruby band at y = 0. With 11 tries in 65 levels here and 11 in 17
        // levels above, ore is about four times denser per level in the upper band.
        PlacementUtils.register(ctx, DEEPSLATE_RUBY_ORE, cf.getOrThrow(ModConfiguredFeatures.DEEPSLATE_RUBY_ORE),
                List.of(CountPlacement.of(11), InSquarePlacement.spread(),
                        HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.absolute(0)),
                        BiomeFilter.biome()));

        // Ground features, each only where its block would survive.
        ground(ctx, cf, APPLE_GENERATOR, ModConfiguredFeatures.APPLE_GENERATOR, 1, 4, ModBlocks.APPLE.get());
        ground(ctx, cf, MAGIC_BERRY_1, ModConfiguredFeatures.MAGIC_BERRY_1, 1, 4, ModBlocks.MAGIC_BERRY_OFF.get());
        // Placement is judged by whether a red tulip could survive at the spot.
        ground(ctx, cf, MB_1, ModConfiguredFeatures.MB_1, 1, 4, Blocks.RED_TULIP);
        ground(ctx, cf, SPICY_SPAWN, ModConfiguredFeatures.SPICY_SPAWN, 1, 6, ModBlocks.SPECIAL_SEED.get());
        // Mint Trees: two to four per chunk with the vanilla treePlacement rule.
        tree(ctx, cf, MINT_TREE, ModConfiguredFeatures.MINT_TREE, 2, 4, Blocks.BIRCH_SAPLING);

        // Honey trees: none or one per chunk (50% chance of one).
        PlacementUtils.register(ctx, HONEY_TREE, cf.getOrThrow(ModConfiguredFeatures.HONEY_TREE),
                VegetationPlacements.treePlacement(PlacementUtils.countExtra(0, 0.5f, 1), Blocks.OAK_SAPLING));
        // Frost Tundra: one vanilla spruce per chunk, plus a second at a 50% chance.
        PlacementUtils.register(ctx, FROST_SPRUCE, cf.getOrThrow(TreeFeatures.SPRUCE),
                VegetationPlacements.treePlacement(PlacementUtils.countExtra(1, 0.5f, 1), Blocks.SPRUCE_SAPLING));

        // Whole-chunk flora — the feature's own rarity/spread instead of the tree recipe.
        patch(ctx, cf, MINT_LEMON_TREES, ModConfiguredFeatures.MINT_LEMON_TREES, 2);
        // A rarity of 3 gives a one-in-three chance per chunk. The mint and lemon patch uses 2, a
        // one-in-two chance.
        patch(ctx, cf, FROSTBERRY_BUSHES, ModConfiguredFeatures.FROSTBERRY_BUSHES, 3);
        // The honey lake: on average once every 4 chunks, on the world surface.
        PlacementUtils.register(ctx, HONEY_LAKE, cf.getOrThrow(ModConfiguredFeatures.HONEY_LAKE),
                List.of(RarityFilter.onAverageOnceEvery(4), InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP_WORLD_SURFACE, BiomeFilter.biome()));
    }

    /**
     * A patch placed on average once every {@code rarity} chunks, spread in the chunk and
     * put on the heightmap surface.
     */
    private static void patch(BootstrapContext<PlacedFeature> ctx, HolderGetter<ConfiguredFeature<?, ?>> cf,
                              ResourceKey<PlacedFeature> key, ResourceKey<ConfiguredFeature<?, ?>> feature,
                              int rarity) {
        // PlacementUtils.HEIGHTMAP is the motion-blocking surface, which counts leaves. Unlike
        // ground(), a patch can therefore be tried on top of a canopy.
        PlacementUtils.register(ctx, key, cf.getOrThrow(feature), List.of(
                RarityFilter.onAverageOnceEvery(rarity), InSquarePlacement.spread(),
                PlacementUtils.HEIGHTMAP, BiomeFilter.biome()));
    }

    /** A tree rule with the world's own placement recipe (treePlacement) and a tuned count. */
    private static void tree(BootstrapContext<PlacedFeature> ctx, HolderGetter<ConfiguredFeature<?, ?>> cf,
                             ResourceKey<PlacedFeature> key, ResourceKey<ConfiguredFeature<?, ?>> configured,
                             int min, int max, Block sapling) {
        // treePlacement wraps the count with vanilla's spread, a no-surface-water filter, the
        // ocean-floor heightmap, the biome filter and a survival check for the given sapling, so a
        // tree is only tried where that sapling could stand.
        PlacementUtils.register(ctx, key, cf.getOrThrow(configured),
                VegetationPlacements.treePlacement(CountPlacement.of(UniformInt.of(min, max)), sapling));
    }

    /**
     * A ground feature: min..max tries per chunk, spread in the chunk, on the motion-blocking
     * (no leaves) surface, and only in air where {@code block} would survive.
     */
    private static void ground(BootstrapContext<PlacedFeature> ctx, HolderGetter<ConfiguredFeature<?, ?>> cf,
                               ResourceKey<PlacedFeature> key, ResourceKey<ConfiguredFeature<?, ?>> configured,
                               int min, int max, Block block) {
        // The order matters: count, then spread, then the heightmap. The biome and block tests
        // therefore see the final position. BlockPos.ZERO means survival is checked at that
        // position itself, and it must also be air.
        PlacementUtils.register(ctx, key, cf.getOrThrow(configured), List.of(
                CountPlacement.of(UniformInt.of(min, max)), InSquarePlacement.spread(),
                HeightmapPlacement.onHeightmap(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES),
                BiomeFilter.biome(),
                BlockPredicateFilter.forPredicate(BlockPredicate.allOf(
                        BlockPredicate.ONLY_IN_AIR_PREDICATE,
                        BlockPredicate.wouldSurvive(block.defaultBlockState(), BlockPos.ZERO)))));
    }

    /**
     * Names must be unique among placed features. Each id is how biomes refer to this placement.
     */
    private static ResourceKey<PlacedFeature> key(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, NewBiomesMC.id(name));
    }

    /**
     * Holds only static keys and helpers and is never created.
     */
    private ModPlacedFeatures() {}
}
