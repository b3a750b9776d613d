// Stand-in for Minecraft's ItemNameBlockItem (the host is not available here): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) { super(block, properties); }
}
