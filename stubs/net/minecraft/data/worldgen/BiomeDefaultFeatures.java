// Stand-in for Minecraft's BiomeDefaultFeatures: adds nothing, as no vanilla features exist here.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;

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
