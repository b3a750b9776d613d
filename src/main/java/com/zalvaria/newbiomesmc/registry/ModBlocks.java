/*
 * Registers the mod's blocks into one deferred register while the class is set up. The wood sets
 * go through WoodSet's builder, and the rest through register calls and the crop and wild helpers,
 * which chain StagedPlantBlock stages. Each supplier runs later, when registration fires, so
 * stages can name one another and ModItems safely. Two methods, called once from common setup,
 * then add the registered blocks to vanilla fire spread and to flower pots.
 */
package com.zalvaria.newbiomesmc.registry;

import com.zalvaria.newbiomesmc.block.FruitBushBlock;
import com.zalvaria.newbiomesmc.block.StagedPlantBlock;
import com.zalvaria.newbiomesmc.block.StagedPlantBlock.Soil;
import com.zalvaria.newbiomesmc.block.WoodSet;
import com.zalvaria.newbiomesmc.worldgen.ModConfiguredFeatures;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every block of the mod: the wood sets, ores, crops, wild plants, the Jeweler's table, the honey
 * fluid block and the fruit bushes.
 */
public final class ModBlocks {
    /**
     * This must stay the first field: the wood sets and every block below register through it
     * while the class is being set up. Nothing here may read ModItems outside a supplier, because
     * ModItems' static block reads this register's entries.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("new_biomes_mc");

    /**
     * Each builder takes three map colours and the key of the tree its sapling grows, then
     * registers the set's blocks into BLOCKS on the spot, so these fields must come after BLOCKS.
     */
    public static final WoodSet SPICY = WoodSet.builder("spicy")
            .colors(MapColor.COLOR_RED, MapColor.COLOR_ORANGE, MapColor.COLOR_RED)
            .tree(ModConfiguredFeatures.SPICY_TREE).register(BLOCKS);
    public static final WoodSet MAGIC = WoodSet.builder("magic")
            .colors(MapColor.COLOR_PURPLE, MapColor.COLOR_MAGENTA, MapColor.COLOR_PURPLE)
            .tree(ModConfiguredFeatures.MAGIC_TREE).register(BLOCKS);
    public static final WoodSet COBALT = WoodSet.builder("cobalt")
            .colors(MapColor.COLOR_BLUE, MapColor.COLOR_LIGHT_BLUE, MapColor.COLOR_BLUE)
            .tree(ModConfiguredFeatures.COBALT_BERRY_CR).register(BLOCKS);
    public static final WoodSet SAD = WoodSet.builder("sad")
            .colors(MapColor.COLOR_GRAY, MapColor.COLOR_LIGHT_GRAY, MapColor.PLANT)
            .tree(ModConfiguredFeatures.SAD_TREE).register(BLOCKS);
    public static final WoodSet CURSED = WoodSet.builder("cursed")
            .colors(MapColor.COLOR_BLACK, MapColor.COLOR_GRAY, MapColor.COLOR_BLACK)
            .tree(ModConfiguredFeatures.CURSED_TREE).register(BLOCKS);

    /** In this order in the creative tabs. */
    public static final List<WoodSet> WOOD_SETS = List.of(SPICY, MAGIC, COBALT, SAD, CURSED);

    // Ruby ores: 3 to 7 experience, as the vanilla diamond ore; the tags ask for an iron pickaxe.
    public static final DeferredBlock<Block> RUBI_ORE = BLOCKS.register("rubi_ore",
            () -> new DropExperienceBlock(UniformInt.of(3, 7), BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE).requiresCorrectToolForDrops().strength(3.0F, 3.0F)));
    /**
     * Harder to mine than the stone ore (4.5 against 3.0) but with the same blast resistance of
     * 3.0.
     */
    public static final DeferredBlock<Block> DEEPSLATE_RUBY_ORE = BLOCKS.register("deepslate_ruby_ore",
            () -> new DropExperienceBlock(UniformInt.of(3, 7), BlockBehaviour.Properties.of()
                    .mapColor(MapColor.DEEPSLATE).requiresCorrectToolForDrops().strength(4.5F, 3.0F)
                    .sound(SoundType.DEEPSLATE)));

    // The crops on farmland, one block per stage from the seeds to the mature stage.
    private static final List<DeferredBlock<Block>> JALAPENO = crop("jalapeno_seed_0", "jalapeno_seed_1",
            "jalapeno_seed_2", "jalapeno_seed_3", "jalapeno_seed_4");
    /**
     * Indexes follow the names passed to crop: index 0 is the seed stage, index 4 the mature
     * plant.
     */
    public static final DeferredBlock<Block> JALAPENO_SEED_0 = JALAPENO.get(0);
    public static final DeferredBlock<Block> JALAPENO_SEED_1 = JALAPENO.get(1);
    public static final DeferredBlock<Block> JALAPENO_SEED_2 = JALAPENO.get(2);
    public static final DeferredBlock<Block> JALAPENO_SEED_3 = JALAPENO.get(3);
    public static final DeferredBlock<Block> JALAPENO_SEED_4 = JALAPENO.get(4);

    private static final List<DeferredBlock<Block>> MAGIC_BERRY = crop("magic_berry_seed", "magic_berry_seed_1",
            "magic_berry_seed_2", "magic_berry_seed_3", "magic_berry_seed_4", "magic_berry_seed_5");
    /**
     * Six stages, so heights are 3, 5, 7, 9, 11 and 14 pixels.
     */
    public static final DeferredBlock<Block> MAGIC_BERRY_SEED = MAGIC_BERRY.get(0);
    public static final DeferredBlock<Block> MAGIC_BERRY_SEED_1 = MAGIC_BERRY.get(1);
    public static final DeferredBlock<Block> MAGIC_BERRY_SEED_2 = MAGIC_BERRY.get(2);
    public static final DeferredBlock<Block> MAGIC_BERRY_SEED_3 = MAGIC_BERRY.get(3);
    public static final DeferredBlock<Block> MAGIC_BERRY_SEED_4 = MAGIC_BERRY.get(4);
    public static final DeferredBlock<Block> MAGIC_BERRY_SEED_5 = MAGIC_BERRY.get(5);

    // The ids skip cbs_5: CBS_4 grows into CBS_6.
    private static final List<DeferredBlock<Block>> COBALT_STRAWBERRY_PLANT = crop("cobalt_strawberry_seed",
            "cbs_1", "cbs_2", "cbs_3", "cbs_4", "cbs_6");
    public static final DeferredBlock<Block> COBALT_STRAWBERRY_SEED = COBALT_STRAWBERRY_PLANT.get(0);
    public static final DeferredBlock<Block> CBS_1 = COBALT_STRAWBERRY_PLANT.get(1);
    public static final DeferredBlock<Block> CBS_2 = COBALT_STRAWBERRY_PLANT.get(2);
    public static final DeferredBlock<Block> CBS_3 = COBALT_STRAWBERRY_PLANT.get(3);
    public static final DeferredBlock<Block> CBS_4 = COBALT_STRAWBERRY_PLANT.get(4);
    /**
     * List index 5 is the mature stage, whatever the number in its id.
     */
    public static final DeferredBlock<Block> CBS_6 = COBALT_STRAWBERRY_PLANT.get(5);

    // Wild, mature plants on grass or dirt, found in the biomes; each picks to its seed.
    public static final DeferredBlock<Block> SPECIAL_SEED = wild("special_seed", 14, JALAPENO_SEED_0);
    public static final DeferredBlock<Block> MAGIC_BERRY_OFF = wild("magic_berry_off", 14, MAGIC_BERRY_SEED);
    public static final DeferredBlock<Block> COBALT_STRAWBERRY = wild("cobalt_strawberry", 10, COBALT_STRAWBERRY_SEED);
    // The fallen apple has no seed: picking it gives the fallen apple itself. The lambda with the
    // qualified name reads the field once set (Java rejects a self-reference in its initializer).
    public static final DeferredBlock<Block> APPLE = wild("apple", 6, () -> ModBlocks.APPLE.get());

    /** The Jeweler's job site; a wooden block. */
    public static final DeferredBlock<Block> COPPER_SPICY_TABLE = BLOCKS.register("copper_spicy_table",
            () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD)
                    .sound(SoundType.WOOD).strength(2.5F).ignitedByLava()));

    /** The fluid is registered before blocks, so it resolves inside this supplier. */
    public static final DeferredBlock<LiquidBlock> PURE_HONEY = BLOCKS.register("pure_honey",
            () -> new LiquidBlock(ModFluids.PURE_HONEY.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.WATER)
                    .mapColor(MapColor.COLOR_ORANGE)));

    // Fruit bushes; their items (the sprout, the frostberry) place them.
    public static final DeferredBlock<Block> MINT_LEMON_TREE = BLOCKS.register("mint_lemon_tree",
            () -> new FruitBushBlock(ModItems.MINT_LEMON, ModItems.MINT_LEMON_SPROUT, plantProps()));
    /**
     * The frostberry fills both item arguments, where the mint lemon tree takes two different
     * items. Both holders are read only when the supplier runs.
     */
    public static final DeferredBlock<Block> FROSTBERRY_BUSH = BLOCKS.register("frostberry_bush",
            () -> new FruitBushBlock(ModItems.FROSTBERRY, ModItems.FROSTBERRY, plantProps()));

    /**
     * Returns a new Properties on every call, so no two blocks share one builder. The plant has no
     * collision, breaks instantly and is destroyed when pushed by a piston.
     */
    private static BlockBehaviour.Properties plantProps() {
        return BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak()
                .sound(SoundType.CROP).pushReaction(PushReaction.DESTROY);
    }

    /**
     * Registers a crop's stages in order: each grows into the next, the last is mature, and all
     * pick to the first (the seeds). They grow from 3 to 14 pixels tall.
     */
    private static List<DeferredBlock<Block>> crop(String... names) {
        List<DeferredBlock<Block>> stages = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Copied into a local because the lambda may capture only effectively final values,
            // and i changes.
            int stage = i;
            // Integer math spreads heights from 3 to 14. With five names, i = 1 gives 3 + 11 / 4 =
            // 5, then 8, 11 and 14. A single name would make the divisor zero and throw
            // ArithmeticException.
            int height = 3 + 11 * i / (names.length - 1);
            // The suppliers read the list at registration time, when it holds every stage.
            stages.add(BLOCKS.register(names[i], () -> new StagedPlantBlock(plantProps(),
                    Block.box(0.0, 0.0, 0.0, 16.0, height, 16.0), Soil.FARMLAND,
                    stage + 1 < names.length ? stages.get(stage + 1) : null, stages.get(0))));
        }
        return stages;
    }

    /** A wild plant: a single mature stage on grass or dirt. */
    private static DeferredBlock<Block> wild(String name, int height, Supplier<? extends Block> seed) {
        // The box is inset two pixels on each side. With a null next stage the plant is mature as
        // soon as it is placed.
        return BLOCKS.register(name, () -> new StagedPlantBlock(plantProps(),
                Block.box(2.0, 0.0, 2.0, 14.0, height, 14.0), Soil.GRASS, null, seed));
    }

    /** Called once from common setup: wood, leaves and saplings burn with vanilla's wood values. */
    public static void registerFlammability() {
        // Every get() below needs its block registered, so this must run after registration.
        // setFlammable takes the odds of catching fire, then the odds of burning away.
        FireBlock fire = (FireBlock) Blocks.FIRE;
        for (WoodSet set : WOOD_SETS) {
            // Logs catch and burn slowly (5, 5), planks and their shapes burn away faster (5, 20),
            // and leaves and saplings are the quickest (30, 60).
            for (DeferredBlock<Block> log : set.logs()) {
                fire.setFlammable(log.get(), 5, 5);
            }
            // List.of throws on a null element, so every part named here must be set on the
            // WoodSet.
            for (DeferredBlock<Block> part : List.of(set.planks, set.stairs, set.slab, set.fence, set.fenceGate)) {
                fire.setFlammable(part.get(), 5, 20);
            }
            fire.setFlammable(set.leaves.get(), 30, 60);
            fire.setFlammable(set.sapling.get(), 30, 60);
        }
        // The table is wooden, so it gets the planks' values.
        fire.setFlammable(COPPER_SPICY_TABLE.get(), 5, 20);
    }

    /** Called once from common setup: the vanilla flower pot takes each sapling. */
    public static void registerFlowerPots() {
        // Blocks.FLOWER_POT is the empty pot. addPlant maps each sapling's id to its potted block,
        // which the empty pot then turns into when given that sapling.
        FlowerPotBlock pot = (FlowerPotBlock) Blocks.FLOWER_POT;
        for (WoodSet set : WOOD_SETS) {
            pot.addPlant(set.sapling.getId(), set.pottedSapling);
        }
    }

    private ModBlocks() {
    }
}
