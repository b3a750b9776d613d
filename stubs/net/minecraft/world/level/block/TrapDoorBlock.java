// Stand-in for the host: Minecraft's TrapDoorBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TrapDoorBlock extends Block {
    protected final BlockSetType type;

    /**
     * No state properties; Minecraft's trapdoor has facing, open, half and powered.
     */
    public TrapDoorBlock(BlockSetType type, Properties properties) {
        super(properties);
        this.type = type;
    }
}
