// Stand-in for the host: Minecraft's Criterion.
package net.minecraft.advancements;

/**
 * Holds nothing here; Minecraft's Criterion is a trigger record.
 */
public final class Criterion<T> {
}
