// Stand-in for the host: Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

/** Ticked by the player. */
public class ItemCooldowns {
    /** Per item: the tick its cooldown started and the tick it ends. */
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public boolean isOnCooldown(Item item) { return cooldowns.containsKey(item); }
    public void addCooldown(Item item, int ticks) { cooldowns.put(item, new int[] {tickCount, tickCount + ticks}); }

    public void tick() {
        tickCount++;
        cooldowns.values().removeIf(c -> c[1] <= tickCount);
    }
}
