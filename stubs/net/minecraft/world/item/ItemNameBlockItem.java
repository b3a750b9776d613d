// Stand-in for the host: Minecraft's ItemNameBlockItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) { super(block, properties); }

    /** Named as an item, not after its block. */
    @Override
    public String getDescriptionId() { return getOrCreateDescriptionId(); }
}
