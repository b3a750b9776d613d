// Stand-in for the host: Minecraft's LeavesBlock.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    /**
     * No state properties or decay, unlike Minecraft's leaves.
     */
    public LeavesBlock(Properties properties) { super(properties); }
}
