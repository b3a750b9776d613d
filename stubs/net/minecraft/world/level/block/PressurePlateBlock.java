// Stand-in for the host: Minecraft's PressurePlateBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PressurePlateBlock extends Block {
    protected final BlockSetType type;

    /**
     * No powered property, unlike Minecraft's.
     */
    public PressurePlateBlock(BlockSetType type, Properties properties) {
        super(properties);
        this.type = type;
    }
}
