// Stand-in for the host: Minecraft's ItemCost.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record ItemCost(ItemLike item, int count) {
    public ItemCost {
        item = item.asItem();
    }

    public ItemCost(ItemLike item) { this(item, 1); }
    public ItemStack itemStack() { return new ItemStack(item, count); }
}
