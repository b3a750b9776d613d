// Stand-in for Minecraft's Stats (the host is not available here): only what this mod calls.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>();
}
