/*
 * Supplies the mod's world generation entries to the datapack generator. A RegistrySetBuilder with
 * three bootstraps runs on top of the vanilla registries. The parent writes the resulting features
 * and biomes as data files.
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.worldgen.ModBiomes;
import com.zalvaria.newbiomesmc.worldgen.ModConfiguredFeatures;
import com.zalvaria.newbiomesmc.worldgen.ModPlacedFeatures;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

/**
 * Writes the mod's configured features, placed features and biomes. Its registry provider (the
 * vanilla lookup plus these entries) feeds the providers that read biomes or features.
 */
public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {

    /** Each bootstrap may look up the registries added before it, so the order matters. */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
            .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
            .add(Registries.BIOME, ModBiomes::bootstrap);

    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Only entries whose ids use the new_biomes_mc namespace are written; vanilla entries in
        // the lookup stay out of the output.
        super(output, registries, BUILDER, Set.of("new_biomes_mc"));
    }
}
