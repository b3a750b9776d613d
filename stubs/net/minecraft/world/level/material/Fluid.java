// Stand-in for Minecraft's Fluid (the host is not available here).
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class Fluid {
    public Item getBucket() { return Items.AIR; }

    /** NeoForge's fluid type; the empty fluid has none here. */
    public FluidType getFluidType() { return null; }

    public FluidState defaultFluidState() { return new FluidState(this); }

    public boolean isSource(FluidState state) { return false; }

    protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
}
