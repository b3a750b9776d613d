// Stand-in for the host: Minecraft's StairBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    protected final BlockState baseState;

    public StairBlock(BlockState baseState, Properties properties) {
        // No state properties; Minecraft's stair has facing, half and shape.
        super(properties);
        this.baseState = baseState;
    }
}
