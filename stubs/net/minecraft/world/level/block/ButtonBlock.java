// Stand-in for the host: Minecraft's ButtonBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ButtonBlock extends Block {
    protected final BlockSetType type;
    protected final int ticksToStayPressed;

    /**
     * No state properties; Minecraft's button has face, facing and powered.
     */
    public ButtonBlock(BlockSetType type, int ticksToStayPressed, Properties properties) {
        super(properties);
        this.type = type;
        this.ticksToStayPressed = ticksToStayPressed;
    }
}
