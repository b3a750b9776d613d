// Stand-in for the host: Minecraft's ItemAttributeModifiers.
package net.minecraft.world.item.component;

/**
 * Two plain numbers, unlike Minecraft's record, which holds a list of modifier entries.
 */
public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {}
