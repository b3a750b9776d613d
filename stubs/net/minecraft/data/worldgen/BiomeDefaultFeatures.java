// Stand-in for the host: Minecraft's BiomeDefaultFeatures.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.*;

/**
 * Every method here is empty and adds nothing to the builder, unlike Minecraft, where each adds
 * its vanilla spawns or features.
 */
public class BiomeDefaultFeatures {
    public static void farmAnimals(MobSpawnSettings.Builder spawns) {}
    public static void commonSpawns(MobSpawnSettings.Builder spawns) {}
    public static void addDefaultCarversAndLakes(BiomeGenerationSettings.Builder gen) {}
    public static void addDefaultCrystalFormations(BiomeGenerationSettings.Builder gen) {}
    public static void addDefaultMonsterRoom(BiomeGenerationSettings.Builder gen) {}
    public static void addDefaultUndergroundVariety(BiomeGenerationSettings.Builder gen) {}
    public static void addDefaultSprings(BiomeGenerationSettings.Builder gen) {}
    public static void addSurfaceFreezing(BiomeGenerationSettings.Builder gen) {}
    public static void addDefaultOres(BiomeGenerationSettings.Builder gen) {}
    public static void addDefaultSoftDisks(BiomeGenerationSettings.Builder gen) {}
    public static void addDefaultFlowers(BiomeGenerationSettings.Builder gen) {}
    public static void addForestGrass(BiomeGenerationSettings.Builder gen) {}
    public static void addDefaultMushrooms(BiomeGenerationSettings.Builder gen) {}
    public static void addDefaultExtraVegetation(BiomeGenerationSettings.Builder gen) {}
    public static void addPlainGrass(BiomeGenerationSettings.Builder gen) {}
    public static void addMeadowVegetation(BiomeGenerationSettings.Builder gen) {}
    public static void addDefaultGrass(BiomeGenerationSettings.Builder gen) {}
}
