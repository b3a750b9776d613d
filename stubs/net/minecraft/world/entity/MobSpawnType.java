// Stand-in for the host: Minecraft's MobSpawnType.
package net.minecraft.world.entity;

/**
 * Only some of Minecraft's spawn types; STRUCTURE, BUCKET, DISPENSER and others are absent.
 */
public enum MobSpawnType {
    NATURAL, CHUNK_GENERATION, SPAWNER, BREEDING, TRIGGERED, SPAWN_EGG, COMMAND
}
