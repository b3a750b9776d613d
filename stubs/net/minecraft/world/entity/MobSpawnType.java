// Stand-in for Minecraft's MobSpawnType (the host is not available here): only what this mod calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, CHUNK_GENERATION, SPAWNER, BREEDING, TRIGGERED, SPAWN_EGG, COMMAND
}
