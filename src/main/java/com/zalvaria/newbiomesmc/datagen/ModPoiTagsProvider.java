/*
 * Tags the Jeweler point-of-interest type as an acquirable job site, so villagers can claim it as
 * a workstation. The superclass resolves the registry lookups from the future and then calls
 * addTags.
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.registry.ModVillagers;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.PoiTypeTagsProvider;
import net.minecraft.tags.PoiTypeTags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModPoiTagsProvider extends PoiTypeTagsProvider {

    public ModPoiTagsProvider(PackOutput output,
                              CompletableFuture<HolderLookup.Provider> lookups,
                              ExistingFileHelper existingFileHelper) {
        super(output, lookups, "new_biomes_mc", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // getKey() adds the entry by resource key, so the tag is written from the POI type's id
        // without needing the resolved object.
        this.tag(PoiTypeTags.ACQUIRABLE_JOB_SITE)
                .add(ModVillagers.JEWELER_POI.getKey());
    }
}
