package com.zalvaria.newbiomesmc.gametest;

import com.zalvaria.newbiomesmc.block.FruitBushBlock;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModEffects;
import com.zalvaria.newbiomesmc.registry.ModEntities;
import com.zalvaria.newbiomesmc.registry.ModItems;
import com.zalvaria.newbiomesmc.worldgen.ModBiomes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.FeatureSorter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;

/**
 * In-world checks for the mod's content — each builds a fresh 5x5 empty arena and runs on the
 * server, so {@code /gametest run new_biomes_mc} exercises real gameplay rather than registries.
 */
@GameTestHolder("new_biomes_mc")
@PrefixGameTestTemplate(false) // templates are looked up by their bare name, without the class prefix
public final class ModGameTests {

    /** The empty 5x5x5 structure every arena-based test builds on. */
    private static final String EMPTY = "empty_5x5";

    /** A crop on farmland ripens all the way to full growth under repeated bone meal. */
    @GameTest(template = EMPTY)
    public static void cropGrowsWithBoneMeal(GameTestHelper helper) {
        // Coordinates here are relative to the arena; y 0 is the floor layer, and the crop sits
        // directly on top of the farmland.
        BlockPos soil = new BlockPos(2, 0, 2);
        BlockPos crop = soil.above();
        helper.setBlock(soil, Blocks.FARMLAND);
        helper.setBlock(crop, ModBlocks.JALAPENO_SEED_0.get());

        ServerLevel level = helper.getLevel();
        // Level calls take world coordinates, so the crop position is converted once; the helper's
        // own methods keep taking arena-relative ones.
        BlockPos abs = helper.absolutePos(crop);
        for (int i = 0; i < 64; i++) { // far more uses than needed to reach full growth
            BlockState state = level.getBlockState(abs);
            // Once the crop reports it can no longer take bone meal, the remaining uses are
            // skipped instead of forced.
            if (state.getBlock() instanceof BonemealableBlock plant && plant.isValidBonemealTarget(level, abs, state)) {
                plant.performBonemeal(level, level.getRandom(), abs, state);
            }
        }

        // Growth is expected to replace the block itself, so the last stage is checked as the
        // SEED_4 block, not as a property.
        helper.assertBlockPresent(ModBlocks.JALAPENO_SEED_4.get(), crop); // fully grown
        // The soil must still be farmland afterwards, not turned into another block by the growth.
        helper.assertBlockPresent(Blocks.FARMLAND, soil);
        helper.succeed();
    }

    /** Holding a Totem of Vitality keeps lethal damage from killing its holder. */
    @GameTest(template = EMPTY)
    public static void totemOfVitalitySavesHolder(GameTestHelper helper) {
        // A floor for the pig to stand on at y 1.
        helper.setBlock(new BlockPos(2, 0, 2), Blocks.STONE);
        Pig pig = helper.spawn(EntityType.PIG, new BlockPos(2, 1, 2));
        pig.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.TOTEM_OF_VITALITY.get()));

        // 1000 is far above a pig's health, so surviving can only come from the totem.
        pig.hurt(helper.getLevel().damageSources().generic(), 1000f); // would be fatal without the totem

        helper.assertTrue(pig.isAlive(), "the totem should have saved the pig");
        // An empty hand shows the totem was used up, not merely held.
        helper.assertTrue(pig.getMainHandItem().isEmpty(), "the totem should have been consumed");
        helper.succeed();
    }

    /** The overworld biomes together with ours must resolve to a valid feature order (no cycle). */
    @GameTest(template = EMPTY)
    public static void overworldFeatureOrderHasNoCycle(GameTestHelper helper) {
        Registry<Biome> biomes = helper.getLevel().registryAccess().registryOrThrow(Registries.BIOME);
        List<Holder<Biome>> overworld = new ArrayList<>();
        // A missing tag gives an empty list, and then only our biomes get checked.
        biomes.getTagOrEmpty(BiomeTags.IS_OVERWORLD).forEach(overworld::add);
        for (ResourceKey<Biome> key : ModBiomes.ALL) { // add any of our biomes the tag doesn't already contain
            Holder.Reference<Biome> holder = biomes.getHolderOrThrow(key);
            // Keeps each biome in the list only once.
            if (!overworld.contains(holder)) {
                overworld.add(holder);
            }
        }
        try {
            // Throws IllegalStateException when the biomes' feature lists can't be put in one
            // shared order per step.
            FeatureSorter.buildFeaturesPerStep(overworld, b -> b.value().getGenerationSettings().features(), true);
        } catch (IllegalStateException e) {
            // fail ends the test, so succeed below is reached only when no cycle was found.
            helper.fail(e.getMessage());
        }
        helper.succeed();
    }

    /** Freshness makes fire damage do nothing. */
    @GameTest(template = EMPTY)
    public static void freshnessBlocksFire(GameTestHelper helper) {
        helper.setBlock(new BlockPos(2, 0, 2), Blocks.STONE);
        Pig pig = helper.spawn(EntityType.PIG, new BlockPos(2, 1, 2));
        // 200 ticks (10 seconds) easily outlasts the single hit below.
        pig.addEffect(new MobEffectInstance(ModEffects.FRESHNESS, 200));
        float health = pig.getHealth();

        pig.hurt(helper.getLevel().damageSources().onFire(), 4f);

        // Exact float equality holds because a cancelled hit leaves health untouched.
        helper.assertTrue(pig.getHealth() == health, "fire damage should be cancelled by Freshness");
        helper.succeed();
    }

    /** A fruit bush planted on grass ripens through its ages under repeated bone meal. */
    @GameTest(template = EMPTY)
    public static void mintLemonTreeRipens(GameTestHelper helper) {
        BlockPos soil = new BlockPos(2, 0, 2);
        helper.setBlock(soil, Blocks.GRASS_BLOCK);
        helper.setBlock(soil.above(), ModBlocks.MINT_LEMON_TREE.get());

        ServerLevel level = helper.getLevel();
        BlockPos abs = helper.absolutePos(soil.above());
        // Relies on each bone meal advancing exactly one age, from 0 to 3. The cast assumes the
        // bush was placed and accepts bone meal.
        for (int i = 0; i < 3; i++) { // one bone meal per age step
            BlockState state = level.getBlockState(abs);
            ((BonemealableBlock) state.getBlock()).performBonemeal(level, level.getRandom(), abs, state);
        }

        helper.assertBlockProperty(soil.above(), FruitBushBlock.AGE, 3); // fully ripe
        helper.succeed();
    }

    /** An infusing diamond ticks down and pops into an infused diamond. */
    @GameTest(timeoutTicks = 120, template = EMPTY)
    public static void diamondInfusionPops(GameTestHelper helper) {
        helper.setBlock(new BlockPos(2, 0, 2), Blocks.STONE);
        BlockPos at = new BlockPos(2, 1, 2);
        // The 70-tick check below must fall inside the 120-tick timeout, and it looks for the
        // result within 3 blocks of this spawn point.
        helper.spawn(ModEntities.INFUSING_DIAMOND.get(), at);

        // Check after 70 ticks, once the infusion should have finished.
        helper.runAfterDelay(70, () -> {
            helper.assertItemEntityPresent(ModItems.INFUSED_DIAMOND.get(), at, 3);
            helper.assertEntityNotPresent(ModEntities.INFUSING_DIAMOND.get());
            helper.succeed();
        });
    }

    /** All of our biomes register under their keys. */
    @GameTest(template = EMPTY)
    public static void biomesAreRegistered(GameTestHelper helper) {
        Registry<Biome> biomes = helper.getLevel().registryAccess().registryOrThrow(Registries.BIOME);
        for (ResourceKey<Biome> key : ModBiomes.ALL) {
            // assertTrue throws on the first failure, so only the first missing biome is reported.
            helper.assertTrue(biomes.containsKey(key), "missing biome " + key.location());
        }
        helper.succeed();
    }

    private ModGameTests() {}
}
