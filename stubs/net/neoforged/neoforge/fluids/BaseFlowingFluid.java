// Stand-in for the host: NeoForge's BaseFlowingFluid.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends FlowingFluid {
    private final Properties p;

    protected BaseFlowingFluid(Properties properties) { this.p = properties; }

    @Override
    public FluidType getFluidType() { return p.fluidType.get(); }

    @Override
    public Fluid getFlowing() { return p.flowing.get(); }

    @Override
    public Fluid getSource() { return p.still.get(); }

    @Override
    public Item getBucket() { return p.bucket == null ? Items.AIR : p.bucket.get(); }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        // NeoForge's BaseFlowingFluid also sets the block's LEVEL from the fluid state, but this
        // stub always gives the block's default state.
        return p.block == null ? Blocks.AIR.defaultBlockState() : p.block.get().defaultBlockState();
    }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        private final Supplier<? extends Fluid> still, flowing;
        private Supplier<? extends Item> bucket;
        private Supplier<? extends LiquidBlock> block;
        private float explosionResistance = 1;
        /**
         * These four values are stored but never read here, whereas in NeoForge they feed
         * getTickDelay, getSlopeFindDistance, getDropOff and getExplosionResistance.
         */
        private int tickRate = 5, slopeFindDistance = 4, levelDecreasePerBlock = 1;

        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType;
            this.still = still;
            this.flowing = flowing;
        }

        public Properties bucket(Supplier<? extends Item> b) { bucket = b; return this; }
        public Properties block(Supplier<? extends LiquidBlock> b) { block = b; return this; }
        public Properties explosionResistance(float r) { explosionResistance = r; return this; }
        public Properties tickRate(int t) { tickRate = t; return this; }
        public Properties slopeFindDistance(int d) { slopeFindDistance = d; return this; }
        public Properties levelDecreasePerBlock(int d) { levelDecreasePerBlock = d; return this; }
    }

    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
    }

    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) { super(properties); }

        @Override
        public boolean isSource(FluidState state) { return true; }
    }
}
