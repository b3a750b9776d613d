/*
 * A pillar log block that answers NeoForge's tool-modification hook with a stripped counterpart
 * when an axe strips it. The target block comes from a supplier that may be null. With a null
 * supplier, every request goes to the parent's handling.
 */
package com.zalvaria.newbiomesmc.block;

import java.util.function.Supplier;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

import org.jetbrains.annotations.Nullable;

/**
 * Pillar log or wood block that an axe strips into another block, keeping its axis.
 */
public class ModLogBlock extends RotatedPillarBlock {

    /** Null for blocks that are already stripped. */
    private final @Nullable Supplier<? extends Block> stripped;

    public ModLogBlock(BlockBehaviour.Properties properties, @Nullable Supplier<? extends Block> stripped) {
        super(properties);
        this.stripped = stripped;
    }

    @Override
    public @Nullable BlockState getToolModifiedState(BlockState state, UseOnContext context,
            ItemAbility itemAbility, boolean simulate) {
        // Copying AXIS keeps a sideways log sideways after stripping; every other property of the
        // new state stays at its default.
        if (stripped != null && itemAbility == ItemAbilities.AXE_STRIP) {
            // The stripped block is read only here, once every block exists.
            return stripped.get().defaultBlockState().setValue(AXIS, state.getValue(AXIS));
        }
        // Other abilities, and blocks built with a null supplier, get the parent's default result.
        return super.getToolModifiedState(state, context, itemAbility, simulate);
    }
}
