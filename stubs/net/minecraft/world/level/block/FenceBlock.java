// Stand-in for the host: Minecraft's FenceBlock.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    /**
     * No state properties, unlike Minecraft's fence.
     */
    public FenceBlock(Properties properties) { super(properties); }
}
