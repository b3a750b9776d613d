// Stand-in for the host: Minecraft's PlacementModifier.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {}
