// Stand-in for Minecraft's FenceBlock (the host is not available here).
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    public FenceBlock(Properties properties) { super(properties); }
}
