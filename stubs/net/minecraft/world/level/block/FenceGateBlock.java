// Stand-in for the host: Minecraft's FenceGateBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends Block {
    protected final WoodType type;

    /**
     * Lacks the facing, open and powered states of Minecraft's gate.
     */
    public FenceGateBlock(WoodType type, Properties properties) {
        super(properties);
        this.type = type;
    }
}
