// Stand-in for the host: Minecraft's StatType.
package net.minecraft.stats;

public class StatType<T> {
    /**
     * A new Stat each call, where Minecraft caches one per value; record equality still matches
     * them.
     */
    public Stat<T> get(T value) { return new Stat<>(this, value); }
}
