// Stand-in for the host: Minecraft's Stat.
package net.minecraft.stats;

/** Equal by type and value, so Stats.ITEM_USED.get(item) twice names one stat. */
public record Stat<T>(StatType<T> getType, T getValue) {
}
