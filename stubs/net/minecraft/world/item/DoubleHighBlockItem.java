// Stand-in for Minecraft's DoubleHighBlockItem (the host is not available here): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

// The upper half comes from the block's setPlacedBy (DoorBlock), which BlockItem calls.
public class DoubleHighBlockItem extends BlockItem {
    public DoubleHighBlockItem(Block block, Properties properties) { super(block, properties); }
}
