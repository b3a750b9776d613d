// Stand-in for the host: Minecraft's SpawnPlacementTypes.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    /**
     * Checks nothing here; Minecraft also has IN_WATER, IN_LAVA and NO_RESTRICTIONS.
     */
    SpawnPlacementType ON_GROUND = new SpawnPlacementType() {};
}
