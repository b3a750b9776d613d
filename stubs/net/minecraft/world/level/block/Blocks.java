// Stand-in for the host: Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.*;

public final class Blocks {
    // Only the blocks the mod copies (leaves, sapling, potted sapling, water) carry their vanilla properties.
    public static final Block AIR = register("air", Properties.of().replaceable().noCollission().noLootTable());
    public static final Block STONE = register("stone"), DEEPSLATE = register("deepslate"), GRASS_BLOCK = register("grass_block"),
            DIRT = register("dirt"), COARSE_DIRT = register("coarse_dirt"), PODZOL = register("podzol"),
            FARMLAND = register("farmland"), SAND = register("sand"), SNOW_BLOCK = register("snow_block"),
            PACKED_ICE = register("packed_ice"), POWDER_SNOW = register("powder_snow"), RED_TULIP = register("red_tulip"),
            RED_BED = register("red_bed");
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of()));
    public static final Block BIRCH_LOG = register("birch_log", new RotatedPillarBlock(Properties.of()));
    /**
     * Refuses every spawn; Minecraft's leaves let ocelots and parrots spawn.
     */
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(Properties.of().mapColor(MapColor.PLANT)
            .strength(0.2F).randomTicks().sound(SoundType.GRASS).noOcclusion().isValidSpawn((s, l, p, t) -> false)
            .ignitedByLava().pushReaction(PushReaction.DESTROY)));
    public static final Block BIRCH_LEAVES = register("birch_leaves", new LeavesBlock(Properties.ofFullCopy(OAK_LEAVES)));
    /**
     * A plain Block, where Minecraft's water is a LiquidBlock holding the water fluid.
     */
    public static final Block WATER = register("water", Properties.of().mapColor(MapColor.WATER).replaceable().noCollission()
            .strength(100.0F).pushReaction(PushReaction.DESTROY).noLootTable().liquid());
    public static final Block OAK_SAPLING = register("oak_sapling", new SaplingBlock(grower("oak"), plant().randomTicks()));
    public static final Block BIRCH_SAPLING = register("birch_sapling", new SaplingBlock(grower("birch"), plant().randomTicks()));
    public static final Block SPRUCE_SAPLING = register("spruce_sapling", new SaplingBlock(grower("spruce"), plant().randomTicks()));
    public static final Block FLOWER_POT = register("flower_pot", new FlowerPotBlock(null, () -> AIR, pot()));
    public static final Block POTTED_OAK_SAPLING = register("potted_oak_sapling",
            new FlowerPotBlock(() -> (FlowerPotBlock) FLOWER_POT, () -> OAK_SAPLING, pot()));
    public static final Block FIRE = register("fire", new FireBlock(Properties.of().noCollission().lightLevel(s -> 15)));

    static {
        // The few vanilla tags the mod's jobs read (soil checks, ore targets, leaves).
        BuiltInRegistries.BLOCK.bindTag(BlockTags.DIRT, GRASS_BLOCK, DIRT, COARSE_DIRT, PODZOL);
        BuiltInRegistries.BLOCK.bindTag(BlockTags.LEAVES, OAK_LEAVES, BIRCH_LEAVES);
        BuiltInRegistries.BLOCK.bindTag(BlockTags.STONE_ORE_REPLACEABLES, STONE);
        BuiltInRegistries.BLOCK.bindTag(BlockTags.DEEPSLATE_ORE_REPLACEABLES, DEEPSLATE);
        BuiltInRegistries.BLOCK.bindTag(BlockTags.ANIMALS_SPAWNABLE_ON, GRASS_BLOCK);
        BuiltInRegistries.BLOCK.bindTag(BlockTags.BEDS, RED_BED);
    }

    private Blocks() {}

    private static Properties plant() {
        return Properties.of().mapColor(MapColor.PLANT).noCollission().instabreak().sound(SoundType.GRASS)
                .pushReaction(PushReaction.DESTROY);
    }

    private static Properties pot() { return Properties.of().instabreak().noOcclusion().pushReaction(PushReaction.DESTROY); }

    /**
     * No grower has feature keys, so growTree always returns false; Minecraft's oak, birch and
     * spruce growers name their tree features.
     */
    private static TreeGrower grower(String name) {
        return new TreeGrower(name, Optional.empty(), Optional.empty(), Optional.empty());
    }

    private static Block register(String id) { return register(id, Properties.of()); }

    private static Block register(String id, Properties properties) { return register(id, new Block(properties)); }

    private static Block register(String id, Block block) { return Registry.register(BuiltInRegistries.BLOCK, id, block); }
}
