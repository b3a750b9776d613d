// Stand-in for the host: Minecraft's LiquidBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.FlowingFluid;

public class LiquidBlock extends Block {
    protected final FlowingFluid fluid;

    /**
     * No level property, unlike Minecraft's.
     */
    public LiquidBlock(FlowingFluid fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    public FlowingFluid getFluid() { return fluid; }
}
