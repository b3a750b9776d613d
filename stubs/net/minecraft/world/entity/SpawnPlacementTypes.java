// Stand-in for Minecraft's SpawnPlacementTypes (the host is not available here): only what this mod calls.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    SpawnPlacementType ON_GROUND = new SpawnPlacementType() {};
}
