/*
 * Registers the mod's data providers when NeoForge fires the gather-data event, so that a
 * data-generation run writes worldgen, tag, loot, recipe, data-map, blockstate, model and language
 * files. Server data providers run only when the event includes server output, and client assets
 * only when it includes client output. Two lookups are passed around: the event's own lookup, and
 * the one returned by the worldgen provider, which the biome tag, loot table and recipe providers
 * take instead. The item tag provider reads the block tag provider's contents, so the block tag
 * provider has to be created first.
 */
package com.zalvaria.newbiomesmc.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Listens for the NeoForge GatherDataEvent and registers all our data providers.
 */
@EventBusSubscriber(modid = "new_biomes_mc")
public final class DataGenerators {

    /**
     * Private constructor: the class is used only through its static event handler.
     */
    private DataGenerators() {}

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // ---- Worldgen registry (biomes, worldgen JSONs) ----
        // Biome tags, loot tables and recipes use the lookup this provider produces.
        ModWorldGenProvider worldGenProvider = generator.addProvider(
                event.includeServer(),
                new ModWorldGenProvider(output, lookupProvider));

        // This future, not the event's lookup, is handed to the biome tag, loot table and recipe
        // providers below.
        CompletableFuture<HolderLookup.Provider> registriesLookup = worldGenProvider.getRegistryProvider();

        // ---- Data tags ----
        ModBlockTagsProvider blockTagsProvider = generator.addProvider(
                event.includeServer(),
                new ModBlockTagsProvider(output, lookupProvider, existingFileHelper));

        // Receives the block tag provider's contents getter, which is why the block tag provider
        // is built and kept in a variable just above.
        generator.addProvider(
                event.includeServer(),
                new ModItemTagsProvider(output, lookupProvider, blockTagsProvider.contentsGetter(), existingFileHelper));

        generator.addProvider(
                event.includeServer(),
                new ModBiomeTagsProvider(output, registriesLookup, existingFileHelper));

        generator.addProvider(
                event.includeServer(),
                new ModPoiTagsProvider(output, lookupProvider, existingFileHelper));

        generator.addProvider(
                event.includeServer(),
                ModLootTables.create(output, registriesLookup));

        generator.addProvider(
                event.includeServer(),
                new ModRecipeProvider(output, registriesLookup));

        generator.addProvider(
                event.includeServer(),
                new ModDataMapProvider(output, lookupProvider));

        // ---- Client assets (blockstates, models, lang) ----
        generator.addProvider(
                event.includeClient(),
                new ModBlockStateProvider(output, existingFileHelper));

        generator.addProvider(
                event.includeClient(),
                new ModItemModelProvider(output, existingFileHelper));

        // The same language provider class is registered once per locale, and each instance writes
        // the file for its locale string.
        generator.addProvider(
                event.includeClient(),
                new ModLanguageProvider(output, "en_us"));

        // Second locale; a further language needs one more registration like this one.
        generator.addProvider(
                event.includeClient(),
                new ModLanguageProvider(output, "es_es"));
    }
}
