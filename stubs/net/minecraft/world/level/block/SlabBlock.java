// Stand-in for the host: Minecraft's SlabBlock.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    /**
     * No state properties; Minecraft's slab has type and waterlogged.
     */
    public SlabBlock(Properties properties) { super(properties); }
}
