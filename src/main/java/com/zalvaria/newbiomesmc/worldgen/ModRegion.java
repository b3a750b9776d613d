/*
 * Registers a TerraBlender overworld region that reuses vanilla's overworld climate layout and
 * swaps seventeen vanilla biomes for the mod's own at those same climate points. Several vanilla
 * biomes map onto one mod biome, so each mod biome covers the combined climate range of its
 * sources.
 */
package com.zalvaria.newbiomesmc.worldgen;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

/**
 * The overworld region for TerraBlender. It takes vanilla's overworld layout and swaps
 * selected vanilla biomes for ours; all other biomes stay vanilla.
 */
public class ModRegion extends Region {
    /**
     * The weight sets how often TerraBlender picks this region compared with the weights of other
     * overworld regions.
     */
    public ModRegion(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    /**
     * TerraBlender calls this with a mapper that receives each climate point and biome pair.
     */
    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // Each listed vanilla biome is replaced by one of ours at the same climate points.
        addModifiedVanillaOverworldBiomes(mapper, builder -> {
            // Forest and Flower Forest both become Tall Oak Forest, so it spawns wherever either
            // would have.
            builder.replaceBiome(Biomes.FOREST, ModBiomes.TALL_OAK_FOREST);
            builder.replaceBiome(Biomes.FLOWER_FOREST, ModBiomes.TALL_OAK_FOREST);
            builder.replaceBiome(Biomes.BIRCH_FOREST, ModBiomes.MEGA_BIRCH_FOREST);
            builder.replaceBiome(Biomes.OLD_GROWTH_BIRCH_FOREST, ModBiomes.MEGA_BIRCH_FOREST);
            builder.replaceBiome(Biomes.SAVANNA, ModBiomes.SPICY_FOREST);
            builder.replaceBiome(Biomes.SPARSE_JUNGLE, ModBiomes.SPICY_FOREST);
            builder.replaceBiome(Biomes.JUNGLE, ModBiomes.MAGIC_FOREST);
            builder.replaceBiome(Biomes.BAMBOO_JUNGLE, ModBiomes.MAGIC_FOREST);
            builder.replaceBiome(Biomes.TAIGA, ModBiomes.COBALT_FOREST);
            builder.replaceBiome(Biomes.OLD_GROWTH_PINE_TAIGA, ModBiomes.COBALT_FOREST);
            builder.replaceBiome(Biomes.DARK_FOREST, ModBiomes.SAD_FOREST);
            builder.replaceBiome(Biomes.SWAMP, ModBiomes.CURSED_FOREST);
            builder.replaceBiome(Biomes.PLAINS, ModBiomes.MINT_GROVE);
            builder.replaceBiome(Biomes.MEADOW, ModBiomes.HONEY_MEADOW);
            builder.replaceBiome(Biomes.SUNFLOWER_PLAINS, ModBiomes.HONEY_MEADOW);
            // Frost Tundra takes over both the snowy plains and the snowy taiga climate points.
            builder.replaceBiome(Biomes.SNOWY_PLAINS, ModBiomes.FROST_TUNDRA);
            builder.replaceBiome(Biomes.SNOWY_TAIGA, ModBiomes.FROST_TUNDRA);
        });
    }
}
