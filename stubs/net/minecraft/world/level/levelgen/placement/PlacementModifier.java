// Stand-in for Minecraft's PlacementModifier: modifiers are records.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {}
