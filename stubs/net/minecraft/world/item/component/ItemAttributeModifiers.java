// Stand-in for Minecraft's ItemAttributeModifiers (the host is not available here): the attack totals, readable.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage, double attackSpeed) {}
