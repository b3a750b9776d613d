// Stand-in for the host: Minecraft's DoubleHighBlockItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

// The upper half comes from the block's setPlacedBy (DoorBlock), which BlockItem calls.
public class DoubleHighBlockItem extends BlockItem {
    public DoubleHighBlockItem(Block block, Properties properties) { super(block, properties); }
}
