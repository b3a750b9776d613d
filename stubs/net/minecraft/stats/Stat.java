// Stand-in for Minecraft's Stat (the host is not available here): only what this mod calls.
package net.minecraft.stats;

/** Equal by type and value, so Stats.ITEM_USED.get(item) twice names one stat. */
public record Stat<T>(StatType<T> getType, T getValue) {
}
