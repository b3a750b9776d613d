/*
 * Writes biome tag JSON for the mod's custom biomes. Every key in ModBiomes.ALL first joins four
 * vanilla tags: overworld, mineshaft, stronghold bias and standard ruined portal. Each key in
 * ModBiomes.FORESTS then joins the forest tag and the common dense-vegetation tag. Named biomes
 * then get their own climate, mood, spawn and structure tags. A biome reaches only the tags listed
 * for the groups it belongs to and for its own name.
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.worldgen.ModBiomes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Biome tags: every custom biome is tagged as overworld with mineshafts, strongholds
 * and ruined portals; forests, plains, cold, spooky and other biomes get their
 * vanilla and common tags plus structure placement tags.
 */
public class ModBiomeTagsProvider extends BiomeTagsProvider {

    public ModBiomeTagsProvider(PackOutput output,
                                CompletableFuture<HolderLookup.Provider> lookupProvider,
                                ExistingFileHelper existingFileHelper) {
        // The mod id is the namespace under which the base provider writes these tags.
        super(output, lookupProvider, "new_biomes_mc", existingFileHelper);
    }

    /**
     * Runs once per generation run; each tag(...) call adds to the builder for that tag, so
     * entries gathered across the loops and the lines below end up in one JSON per tag.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Applies to every custom biome, so a biome added to ModBiomes.ALL gets these four tags
        // without further edits here.
        for (ResourceKey<Biome> biome : ModBiomes.ALL) {
            tag(BiomeTags.IS_OVERWORLD).add(biome);
            tag(BiomeTags.HAS_MINESHAFT).add(biome);
            tag(BiomeTags.STRONGHOLD_BIASED_TO).add(biome);
            tag(BiomeTags.HAS_RUINED_PORTAL_STANDARD).add(biome);
        }
        // Only the FORESTS subset gets the forest and dense-vegetation tags.
        for (ResourceKey<Biome> biome : ModBiomes.FORESTS) {
            tag(BiomeTags.IS_FOREST).add(biome);
            tag(Tags.Biomes.IS_DENSE_VEGETATION_OVERWORLD).add(biome);
        }

        // Mint Grove is added to the forest tag by name, so it has that tag even if it is not in
        // FORESTS, but it gets the dense-vegetation tag only if it is.
        tag(BiomeTags.IS_FOREST).add(ModBiomes.MINT_GROVE);
        tag(Tags.Biomes.IS_PLAINS).add(ModBiomes.HONEY_MEADOW);
        // add takes several keys at once, so both biomes join the floral tag in a single call.
        tag(Tags.Biomes.IS_FLORAL).add(ModBiomes.HONEY_MEADOW, ModBiomes.MINT_GROVE);

        // Custom structure placement
        tag(BiomeTags.HAS_VILLAGE_PLAINS).add(ModBiomes.HONEY_MEADOW);
        // Cold / frozen biomes
        tag(Tags.Biomes.IS_COLD_OVERWORLD).add(ModBiomes.FROST_TUNDRA);
        // Frost Tundra gets cold and snowy climate tags, and the lines below add snowy villages,
        // igloos and its arctic mob spawn tags.
        tag(Tags.Biomes.IS_SNOWY).add(ModBiomes.FROST_TUNDRA);
        tag(BiomeTags.HAS_VILLAGE_SNOWY).add(ModBiomes.FROST_TUNDRA);
        tag(BiomeTags.HAS_IGLOO).add(ModBiomes.FROST_TUNDRA);
        tag(BiomeTags.SPAWNS_SNOW_FOXES).add(ModBiomes.FROST_TUNDRA);
        tag(BiomeTags.SPAWNS_WHITE_RABBITS).add(ModBiomes.FROST_TUNDRA);
        // Polar bears in Frost Tundra spawn on the alternate blocks allowed by this vanilla tag.
        tag(BiomeTags.POLAR_BEARS_SPAWN_ON_ALTERNATE_BLOCKS).add(ModBiomes.FROST_TUNDRA);

        // Structure placement, then mood and climate tags
        tag(BiomeTags.HAS_VILLAGE_PLAINS).add(ModBiomes.SPICY_FOREST, ModBiomes.MEGA_BIRCH_FOREST);
        // Pillager outposts are allowed in Mega Birch Forest and Tall Oak Forest.
        tag(BiomeTags.HAS_PILLAGER_OUTPOST).add(ModBiomes.MEGA_BIRCH_FOREST, ModBiomes.TALL_OAK_FOREST);
        // Woodland mansions are allowed in both Magic Forest and Cursed Forest.
        tag(BiomeTags.HAS_WOODLAND_MANSION).add(ModBiomes.MAGIC_FOREST, ModBiomes.CURSED_FOREST);
        tag(BiomeTags.HAS_SWAMP_HUT).add(ModBiomes.CURSED_FOREST);
        tag(Tags.Biomes.IS_MAGICAL).add(ModBiomes.MAGIC_FOREST);
        // Cursed Forest and Sad Forest share the spooky tag; of the two, only Cursed Forest also
        // gets the wet and swamp hut tags.
        tag(Tags.Biomes.IS_SPOOKY).add(ModBiomes.CURSED_FOREST, ModBiomes.SAD_FOREST);
        // Spicy Forest is the only biome given the hot climate tag.
        tag(Tags.Biomes.IS_HOT_OVERWORLD).add(ModBiomes.SPICY_FOREST);
        tag(Tags.Biomes.IS_WET_OVERWORLD).add(ModBiomes.CURSED_FOREST);
    }
}
