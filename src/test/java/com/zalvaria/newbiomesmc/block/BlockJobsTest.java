/*
 * Drives the mod's blocks through a real server level and player: right-clicks with items, bone
 * meal, random ticks and breaking, then checks block states, drops, fluid properties, villager
 * trades and creative tabs. Each test instance gets its own level and a player two blocks above
 * the origin. The helpers use, set, up and pickUp all act on the soil at the origin and the block
 * above it. Each step therefore depends on the blocks and drops the previous step left there.
 */
package com.zalvaria.newbiomesmc.block;

import static com.zalvaria.newbiomesmc.registry.ModBlocks.*;
import static com.zalvaria.newbiomesmc.registry.ModItems.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zalvaria.newbiomesmc.TestWorld;
import com.zalvaria.newbiomesmc.registry.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class BlockJobsTest {
    /**
     * SOIL is the origin and UP the block right above it; tests put ground at SOIL and the plant
     * or crop at UP.
     */
    static final BlockPos SOIL = BlockPos.ZERO, UP = SOIL.above();
    /**
     * JUnit makes a new instance per test, so these fields give each test a new level and its own
     * player.
     */
    final ServerLevel level = TestWorld.level();
    final ServerPlayer p = TestWorld.player(level, 0, 2, 0);

    /** Right-clicks the top of pos with the item (air: bare hand); true if it did something. */
    boolean use(ItemLike item, BlockPos pos) {
        ItemStack stack = new ItemStack(item);
        p.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The hit aims at the block centre on its top face, so placed items land at pos.above();
        // consumesAction is false when neither block nor item reacted.
        return p.gameMode.useItemOn(p, level, stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)).consumesAction();
    }

    Block up() {
        return level.getBlockState(UP).getBlock();
    }

    void set(Block soil, Block plant) {
        // Flag 3 notifies neighbours and clients, as a normal block change does; soil is set first
        // so the plant goes over the new ground.
        level.setBlock(SOIL, soil.defaultBlockState(), 3);
        level.setBlock(UP, plant.defaultBlockState(), 3);
    }

    @Test
    void woodSets() {
        for (WoodSet w : WOOD_SETS) {
            // Blocks with no item map to AIR and are filtered out, so only real, distinct items
            // are counted.
            assertEquals(15, w.blocks().stream().map(b -> b.asItem()).filter(it -> it != Items.AIR).distinct().count());
            // The potted sapling must have no item of its own.
            assertSame(Items.AIR, w.pottedSapling.asItem());
            // Both log and wood are laid along X and stripped with the ruby axe; the stripped
            // block must keep the axis, and a second strip must do nothing.
            for (var log : List.of(w.log, w.wood)) {
                level.setBlock(SOIL, log.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 3);
                use(RUBY_AXE, SOIL);
                assertSame((log == w.log ? w.strippedLog : w.strippedWood).get(), level.getBlockState(SOIL).getBlock());
                assertEquals(Direction.Axis.X, level.getBlockState(SOIL).getValue(RotatedPillarBlock.AXIS));
                assertFalse(use(RUBY_AXE, SOIL));
            }
            // The cobalt set's sapling grows the feature cobalt_berry_cr; every other set grows
            // <name>_tree.
            assertEquals(w == COBALT ? "cobalt_berry_cr" : w.name + "_tree",
                    ((SaplingBlock) w.sapling.get()).treeGrower().tree().orElseThrow().location().getPath());
            // Log, planks and leaves must each have a positive burn chance in the fire block.
            for (var b : List.of(w.log, w.planks, w.leaves)) assertTrue(((FireBlock) FIRE).getBurnOdds(b.get().defaultBlockState()) > 0);
            // The flower pot must map the sapling's id to this set's potted sapling.
            assertSame(w.pottedSapling.get(), ((FlowerPotBlock) FLOWER_POT).getFullPotsView().get(w.sapling.getId()).get());
        }
        set(STONE, AIR);
        // Using the door item on stone puts the lower half at UP and the upper half one block
        // above.
        use(SPICY.door, SOIL);
        assertEquals(DoubleBlockHalf.UPPER, level.getBlockState(UP.above()).getValue(DoorBlock.HALF));
    }

    @Test
    void stagedCrops() {
        // The expected produce, one per crop, is taken in the same order as the crop list below.
        var produce = List.of(JALAPENO, MAGIC_BERRYY, COBALT_BERRY).iterator();
        // Each pair is the seed block planted first and the crop's final stage block.
        for (var crop : List.of(List.of(JALAPENO_SEED_0, JALAPENO_SEED_4), List.of(MAGIC_BERRY_SEED, MAGIC_BERRY_SEED_5),
                List.of(COBALT_STRAWBERRY_SEED, CBS_6))) {
            set(FARMLAND, AIR);
            use(crop.get(0), SOIL);
            // seen gathers every distinct stage block reached, starting with the planted one.
            Set<Block> seen = new HashSet<>(Set.of(up()));
            // Bone meal works nine times in ten: go on until the last stage.
            for (int n = 0; n < 99 && up() != crop.get(1).get(); n++) {
                use(Items.BONE_MEAL, UP);
                seen.add(up());
            }
            // Jalapeno shows five stage blocks and the other crops six; a ripe crop must then
            // refuse more bone meal.
            assertEquals(crop.get(0) == JALAPENO_SEED_0 ? 5 : 6, seen.size());
            assertFalse(use(Items.BONE_MEAL, UP));
            // Pick-block on any stage gives back the crop's first seed item.
            for (Block b : seen) assertSame(crop.get(0).asItem(), b.getCloneItemStack(null, null, level, UP, p).getItem());
            p.gameMode.destroyBlock(UP); // ripe: produce and seeds
            // pickUp also removes the drops, so the next crop's check sees only its own.
            assertEquals(Set.of(produce.next().get(), crop.get(0).asItem()), pickUp());
        }
        set(FARMLAND, JALAPENO_SEED_0.get());
        // A random tick at 0.7 leaves it (else it would reach stage 2); one at 0.69 grows it.
        for (float f : new float[] {0.7F, 0.69F}) {
            // The wrapped Random returns a fixed nextFloat, which makes the growth roll
            // deterministic.
            level.getBlockState(UP).randomTick(level, UP, new RandomSource.Simple(new Random() {
                public float nextFloat() { return f; }
            }));
        }
        assertSame(JALAPENO_SEED_1.get(), up());
        // Its farmland turned to dirt, the crop pops off with its seed.
        level.setBlock(SOIL, DIRT.defaultBlockState(), 3);
        // The block and the drops are checked together: the crop is gone and only the stage-0 seed
        // lies around.
        assertEquals(List.of(AIR, Set.of(JALAPENO_SEED_0.asItem())), List.of(up(), pickUp()));
    }

    /** The items lying around, picked up. */
    Set<Item> pickUp() {
        // The box from -9 to 9 around the origin covers every drop in these tests; discarding them
        // means a later call finds only new drops.
        var items = level.getEntitiesOfClass(ItemEntity.class, new AABB(-9, -9, -9, 9, 9, 9), e -> true);
        items.forEach(ItemEntity::discard);
        // A set, so repeated items and stack counts collapse to one entry per item.
        return Set.copyOf(items.stream().map(e -> e.getItem().getItem()).toList());
    }

    @Test
    void wildPlants() {
        // Only the jalapeno seed acts as a crop: it needs farmland, ticks randomly and takes bone
        // meal; the others need grass or dirt, never tick and refuse bone meal.
        for (var plant : List.of(JALAPENO_SEED_0, SPECIAL_SEED, MAGIC_BERRY_OFF, COBALT_STRAWBERRY, APPLE)) {
            boolean seed = plant == JALAPENO_SEED_0;
            for (Block soil : List.of(GRASS_BLOCK, DIRT, FARMLAND, STONE)) {
                set(soil, AIR);
                // Stone accepts nothing: the seed is placeable only on farmland, the others only
                // on grass block or dirt.
                assertEquals(seed ? soil == FARMLAND : soil == GRASS_BLOCK || soil == DIRT, use(plant, SOIL));
            }
            assertEquals(seed, plant.get().defaultBlockState().isRandomlyTicking());
            set(DIRT, plant.get());
            assertEquals(seed, use(Items.BONE_MEAL, UP));
        }
    }

    @Test
    void fruitBushes() {
        // Each bush is planted on grass and refuses a bare-hand pick while young; three bone meals
        // bring AGE to 3, where a bare hand picks it and AGE drops to 1.
        for (var bush : List.of(MINT_LEMON_TREE, FROSTBERRY_BUSH)) {
            set(GRASS_BLOCK, AIR);
            use(bush == MINT_LEMON_TREE ? MINT_LEMON_SPROUT : FROSTBERRY, SOIL);
            assertSame(bush.get(), up());
            assertFalse(use(Items.AIR, UP));
            for (int i = 0; i < 3; i++) use(Items.BONE_MEAL, UP);
            assertEquals(3, level.getBlockState(UP).getValue(FruitBushBlock.AGE));
            assertTrue(use(Items.AIR, UP));
            assertEquals(1, level.getBlockState(UP).getValue(FruitBushBlock.AGE));
        }
        // Only the two picks dropped items, in bush order: mint lemon first, then frostberry.
        var drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(-9, -9, -9, 9, 9, 9), e -> true);
        assertEquals(List.of(MINT_LEMON.get(), FROSTBERRY.get()), drops.stream().map(e -> e.getItem().getItem()).toList());
    }

    @Test
    void pureHoney() {
        var type = ModFluids.PURE_HONEY_TYPE.get();
        // Compared in order: description id, density, viscosity, fall distance modifier, motion
        // scale, extinguishing, boating and hydrating.
        assertEquals(List.of("block.new_biomes_mc.pure_honey", 1500, 4000, 0.0F, 0.0035, true, true, true),
                List.of(type.getDescriptionId(), type.getDensity(), type.getViscosity(), type.getFallDistanceModifier(null),
                        type.motionScale(null), type.canExtinguish(null), type.supportsBoating(null), type.canHydrate(null)));
        var honey = ModFluids.PURE_HONEY.get();
        var flowing = ModFluids.FLOWING_PURE_HONEY.get();
        Item bucket = PURE_HONEY_BUCKET.get();
        // Source and flowing fluid must both lead back to the same source, flowing fluid, type,
        // bucket and block.
        for (var f : List.of(honey, flowing)) {
            assertEquals(List.of(honey, flowing, type, bucket, PURE_HONEY.get()), List.of(f.getSource(), f.getFlowing(),
                    f.getFluidType(), f.getBucket(), f.defaultFluidState().createLegacyBlock().getBlock()));
        }
        // The bucket holds the source fluid, stacks to one and leaves an empty bucket behind in
        // crafting.
        assertEquals(List.of(honey, 1, Items.BUCKET), List.of(((BucketItem) bucket).getFluid(),
                new ItemStack(bucket).getMaxStackSize(), bucket.getCraftingRemainingItem()));
        // Poured looking down at stone: honey on it, an empty bucket back.
        set(STONE, AIR);
        // Pitch 90 faces straight down from two blocks above the stone, so useItem's ray hits the
        // stone's top and pours at UP.
        p.moveTo(0.5, 2, 0.5, 0, 90);
        ItemStack full = new ItemStack(bucket);
        p.setItemInHand(InteractionHand.MAIN_HAND, full);
        p.gameMode.useItem(p, level, full, InteractionHand.MAIN_HAND);
        assertEquals(List.of(PURE_HONEY.get(), Items.BUCKET), List.of(up(), p.getMainHandItem().getItem()));
    }

    @Test
    void jeweler() {
        var states = COPPER_SPICY_TABLE.get().getStateDefinition().getPossibleStates();
        var jeweler = ModVillagers.JEWELER.get();
        // Every state of the copper spicy table must be a jeweler job site state, so the block
        // counts in any orientation.
        assertEquals(Set.copyOf(states), ModVillagers.JEWELER_POI.get().matchingStates());
        for (var s : states) assertTrue(jeweler.heldJobSite().test(PoiTypes.forState(s).orElseThrow()));
        // Each level-1 trade is written as cost A, cost B, result and max uses, so the whole offer
        // list compares as text.
        var offers = Arrays.stream(VillagerTrades.TRADES.get(jeweler).get(1)).map(t -> t.getOffer(p, level.random))
                .map(o -> o.getCostA() + " " + o.getCostB() + " > " + o.getResult() + " x" + o.getMaxUses()).toList();
        assertEquals(List.of("32 minecraft:emerald 0 minecraft:air > 8 new_biomes_mc:ruby x5",
                "16 new_biomes_mc:ruby 1 minecraft:book > 1 minecraft:enchanted_book x1"), offers);
        // Levels 1 to 5; the other professions keep their empty lists.
        VillagerTrades.TRADES.forEach((v, t) -> assertEquals(v == jeweler ? List.of(2, 2, 0, 2, 1) : List.of(0, 0, 0, 0, 0),
                List.of(1, 2, 3, 4, 5).stream().map(l -> t.get(l).length).toList()));
    }

    @Test
    void creativeTabs() {
        List<Item> main = tab(ModCreativeTabs.MAIN.get());
        // The main tab must begin with every wood set's block items, in set and block order,
        // filling its first 75 entries.
        assertEquals(WOOD_SETS.stream().flatMap(w -> w.blocks().stream()).map(b -> b.asItem()).toList(), main.subList(0, 75));
        var sizes = new TreeMap<String, Integer>();
        // A TreeMap keyed by tab path keeps the string sorted, so all sizes compare in one
        // assertion.
        for (var e : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) sizes.put(e.getKey().location().getPath(), tab(e.getValue()).size());
        assertEquals("{building_blocks=65, colored_blocks=0, combat=15, food_and_drinks=6, functional_blocks=1, ingredients=4, "
                + "main=125, natural_blocks=20, redstone_blocks=0, spawn_eggs=6, tools_and_utilities=7}", sizes.toString());
    }

    /** Builds the tab (throws on a repeated item); its items. */
    static List<Item> tab(CreativeModeTab tab) {
        // buildContents fills the display items; the stacks are then reduced to their items.
        tab.buildContents();
        return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
    }
}
