/*
 * A four-stage bush block whose age state drives growth, harvesting and bone meal. Random ticks
 * and bone meal each raise the age by one toward 3. Only states below 3 tick randomly or accept
 * bone meal, so a ripe bush does no growth work. Using a ripe bush with an empty hand drops fruit
 * and sets the age back to 1, which lets ticking resume. The fruit and seed items are held as
 * suppliers and resolved only on harvest or pick-block.
 */
package com.zalvaria.newbiomesmc.block;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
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
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A bush that ripens through four ages on grass or dirt. Right-clicking it ripe picks its fruit
 * and sets it back to age 1; picking the block (middle click) gives its seed item.
 */
public class FruitBushBlock extends BushBlock implements BonemealableBlock {

    /**
     * AGE_3 allows the values 0 to 3, so RIPE is the highest value and no code path can push AGE
     * past it.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;
    private static final int RIPE = 3;
    /**
     * Measured in sixteenths of a block: 1 to 15 on both horizontal axes and 0 to 14 high, a
     * little smaller than a full block.
     */
    private static final VoxelShape SHAPE = Block.box(1.0, 0.0, 1.0, 15.0, 14.0, 15.0);

    private final Supplier<? extends Item> fruit;
    private final Supplier<? extends Item> seed;

    /** The items are read only when the bush is used, so they may be registered after it. */
    public FruitBushBlock(Supplier<? extends Item> fruit, Supplier<? extends Item> seed,
            BlockBehaviour.Properties properties) {
        super(properties);
        this.fruit = fruit;
        this.seed = seed;
        // A placed bush starts at age 0 and needs three growth steps before it can be picked.
        registerDefaultState(stateDefinition.any().setValue(AGE, 0));
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        // Stateless, as for StagedPlantBlock: the codec is the block instance itself.
        return MapCodec.unit(this);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this AGE would not belong to the state, and every setValue(AGE, ...) below would
        // throw.
        builder.add(AGE);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /** BushBlock breaks the bush once the block below stops passing this check. */
    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Grass block is accepted, and so is any block in the dirt tag.
        return state.is(Blocks.GRASS_BLOCK) || state.is(BlockTags.DIRT);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        // Returning false at ripe age takes the block out of random ticking altogether; a harvest
        // drops the age to 1 and ticking resumes.
        return state.getValue(AGE) < RIPE;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // One chance in five per random tick, slower than the crops: the fruit can be picked again.
        if (state.getValue(AGE) < RIPE && random.nextInt(5) == 0) {
            // Example: at one chance in five, a bush at age 0 needs on average 15 of its random
            // ticks to reach age 3. UPDATE_CLIENTS sends the new state to clients without
            // notifying neighbours.
            level.setBlock(pos, state.setValue(AGE, state.getValue(AGE) + 1), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return state.getValue(AGE) < RIPE;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Every bone meal on a valid target grows it, and isValidBonemealTarget already limits
        // valid targets to unripe ages.
        return true;
    }

    /**
     * Math.min caps the result at RIPE, so a call on an already ripe state writes age 3 again
     * instead of 4, which AGE_3 would reject.
     */
    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Exactly one age per bone meal (the game test counts on it).
        level.setBlock(pos, state.setValue(AGE, Math.min(RIPE, state.getValue(AGE) + 1)), Block.UPDATE_CLIENTS);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            BlockHitResult hitResult) {
        if (state.getValue(AGE) < RIPE) {
            // An unripe bush does nothing; PASS leaves the use to other handling.
            return InteractionResult.PASS;
        }
        // One or two fruits; the bush keeps its leaves (age 1) and ripens again.
        Block.popResource(level, pos, new ItemStack(fruit.get(), 1 + level.getRandom().nextInt(2)));
        level.setBlock(pos, state.setValue(AGE, 1), Block.UPDATE_CLIENTS);
        // sidedSuccess reports SUCCESS on the client and CONSUME on the server, so the hand swings
        // only on the client.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target,
            LevelReader level, BlockPos pos, Player player) {
        // Pick-block always gives the seed item, whatever the age.
        return new ItemStack(seed.get());
    }
}
