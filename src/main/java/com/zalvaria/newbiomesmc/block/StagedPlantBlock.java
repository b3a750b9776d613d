/*
 * Crop-like plant in which each growth stage is its own block instance, linked to the next stage
 * by a supplier, and growing swaps the block for that next stage's default state. Random ticks and
 * bone meal both advance one stage, and only non-final stages receive either. The soil rule
 * decides both placement and survival, and pick-block always yields the seed.
 */
package com.zalvaria.newbiomesmc.block;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Growing plant: one block per growth stage, each pointing to the next, placed on
 * farmland or on grass/dirt. Picking (middle click) it always gives the seed.
 */
public class StagedPlantBlock extends BushBlock implements BonemealableBlock {

    /**
     * FARMLAND accepts only farmland beneath; GRASS accepts a grass block or any block in the dirt
     * tag.
     */
    public enum Soil {FARMLAND, GRASS}

    /**
     * A stage advances on a random tick with probability 0.7, so it needs on average about 1.4
     * random ticks (1 / 0.7) per stage.
     */
    private static final float GROWTH_CHANCE = 0.7F;
    /**
     * Chance that a single bone meal use advances the plant by one stage.
     */
    private static final float BONEMEAL_CHANCE = 0.9F;

    private final VoxelShape shape;
    private final Soil soil;
    /**
     * Null marks the final stage; the constructor, isMature, isRandomlyTicking and the bone meal
     * check all key off this.
     */
    private final @Nullable Supplier<? extends Block> nextStage;
    private final Supplier<? extends Block> seed;

    public StagedPlantBlock(BlockBehaviour.Properties properties, VoxelShape shape, Soil soil,
            @Nullable Supplier<? extends Block> nextStage, Supplier<? extends Block> seed) {
        // Only growing stages are marked for random ticks, so the final stage never enters the
        // random-tick pool.
        super(nextStage != null ? properties.randomTicks() : properties);
        this.shape = shape;
        this.soil = soil;
        this.nextStage = nextStage;
        this.seed = seed;
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        // The codec carries no data and always yields this exact instance, since each stage's
        // shape, soil and links are fixed in the constructor.
        return MapCodec.unit(this);
    }

    public Soil soil() {
        return soil;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shape;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return soil == Soil.FARMLAND
                ? state.is(Blocks.FARMLAND)
                : state.is(Blocks.GRASS_BLOCK) || state.is(BlockTags.DIRT);
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Survival applies the placement rule to the block below, so a FARMLAND plant breaks once
        // its farmland turns to dirt.
        return mayPlaceOn(level.getBlockState(pos.below()), level, pos.below());
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target,
            LevelReader level, BlockPos pos, Player player) {
        // Every stage, mature or not, returns one of the seed block's item.
        return new ItemStack(seed.get());
    }

    /** True for the final stage, which no longer grows. */
    public boolean isMature() {
        return nextStage == null;
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return nextStage != null;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (random.nextFloat() < GROWTH_CHANCE) {
            grow(level, pos);
        }
    }

    private void grow(Level level, BlockPos pos) {
        if (nextStage != null) {
            // UPDATE_CLIENTS sends the change to clients without neighbour updates, and the next
            // block starts from its default state, so nothing from the current state carries over.
            level.setBlock(pos, nextStage.get().defaultBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        // Mature stages are not bone meal targets, so bone meal is not spent on them.
        return nextStage != null;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return random.nextFloat() < BONEMEAL_CHANCE;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Each successful use advances exactly one stage, not straight to maturity.
        grow(level, pos);
    }
}
