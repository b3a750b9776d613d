// Stand-in for the host: Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.common.ItemAbility;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Map.copyOf(values);
    }

    public Block getBlock() { return owner; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> p) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return (T) values.get(p);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p, V value) {
        if (!values.containsKey(p) || !p.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + owner);
        }
        Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(p, value);
        return owner.getStateDefinition().byValues(m);
    }

    public boolean is(Block block) { return owner == block; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isInTag(tag, owner); }
    /**
     * Only Blocks.AIR counts; Minecraft also treats cave air and void air as air.
     */
    public boolean isAir() { return owner == Blocks.AIR; }
    public int getLightEmission() { return owner.properties().lightEmission.applyAsInt(this); }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(this, level, pos); }
    public boolean isRandomlyTicking() { return owner.isRandomlyTicking(this); }
    public BlockState updateShape(Direction dir, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return owner.updateShape(this, dir, neighbour, level, pos, neighbourPos);
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(this, level, pos, random); }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return owner.getShape(this, level, pos, CollisionContext.empty()); }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    public BlockState getToolModifiedState(UseOnContext ctx, ItemAbility ability, boolean simulate) {
        return owner.getToolModifiedState(this, ctx, ability, simulate);
    }

    @Override
    public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
}
