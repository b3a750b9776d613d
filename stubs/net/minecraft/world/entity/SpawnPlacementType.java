// Stand-in for the host: Minecraft's SpawnPlacementType.
package net.minecraft.world.entity;

/**
 * Empty, where Minecraft's interface checks whether a spawn position is fine.
 */
public interface SpawnPlacementType {
}
