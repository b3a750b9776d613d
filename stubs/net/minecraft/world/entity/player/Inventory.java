// Stand-in for the host: Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /** 36 slots; slot `selected` (of the hotbar, 0..8) is the main hand. */
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;
    public Inventory(Player player) {}

    public ItemStack getSelected() { return items.get(selected); }

    /** Into the first free slot; false when there is none. */
    public boolean add(ItemStack stack) {
        // Never tops up a matching stack, unlike Minecraft, which merges into one first.
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack);
                return true;
            }
        }
        return false;
    }
}
