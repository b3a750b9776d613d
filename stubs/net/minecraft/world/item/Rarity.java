// Stand-in for the host: Minecraft's Rarity.
package net.minecraft.world.item;

/**
 * Names only; Minecraft's Rarity also carries a text colour for each value.
 */
public enum Rarity { COMMON, UNCOMMON, RARE, EPIC }
