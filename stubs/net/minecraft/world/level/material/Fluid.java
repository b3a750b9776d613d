// Stand-in for the host: Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class Fluid {
    public Item getBucket() { return Items.AIR; }

    /** NeoForge's fluid type; the empty fluid has none here. */
    public FluidType getFluidType() { return null; }

    /**
     * Builds a new FluidState on every call, while Minecraft returns one cached default state, so
     * identity checks differ.
     */
    public FluidState defaultFluidState() { return new FluidState(this); }

    public boolean isSource(FluidState state) { return false; }

    protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
}
