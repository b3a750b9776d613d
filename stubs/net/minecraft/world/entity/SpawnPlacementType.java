// Stand-in for Minecraft's SpawnPlacementType (the host is not available here): only what this mod calls.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}
