/*
 * Generates item tags for data generation. Most come from copy, which uses the block tag lookup
 * passed to the constructor to give each item tag the entries of its block tag. The rest add the
 * ruby and bloody gear to vanilla's equipment tags by hand, resolving each deferred item as it is
 * added. The per-set log copies run first, in one loop over the wood sets.
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.block.WoodSet;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModItems;
import com.zalvaria.newbiomesmc.registry.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Item tags: copies of the block tags whose blocks have items, and the vanilla weapon, tool and
 * armor tags for the ruby and bloody gear (they decide which enchantments apply).
 */
public class ModItemTagsProvider extends ItemTagsProvider {

    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                               CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                               ExistingFileHelper existingFileHelper) {
        // new_biomes_mc is the namespace passed to the parent provider for this mod's generated
        // tags.
        super(output, lookupProvider, blockTags, "new_biomes_mc", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // The planks recipes ask for these per-set log item tags.
        for (WoodSet set : ModBlocks.WOOD_SETS) {
            // One copy per wood set: N sets produce N item tags, each named by
            // ModTags.Items.logs(set).
            copy(ModTags.Blocks.logs(set), ModTags.Items.logs(set));
        }
        // LOGS_THAT_BURN refers to the per-set tags, copied just above.
        copy(BlockTags.LOGS_THAT_BURN, ItemTags.LOGS_THAT_BURN);
        // Each copy repeats the block tag's entries under the same ids in the matching item tag.
        copy(BlockTags.PLANKS, ItemTags.PLANKS);
        copy(BlockTags.WOODEN_STAIRS, ItemTags.WOODEN_STAIRS);
        copy(BlockTags.WOODEN_SLABS, ItemTags.WOODEN_SLABS);
        copy(BlockTags.WOODEN_FENCES, ItemTags.WOODEN_FENCES);
        copy(BlockTags.FENCE_GATES, ItemTags.FENCE_GATES);
        copy(BlockTags.WOODEN_DOORS, ItemTags.WOODEN_DOORS);
        copy(BlockTags.WOODEN_TRAPDOORS, ItemTags.WOODEN_TRAPDOORS);
        copy(BlockTags.WOODEN_BUTTONS, ItemTags.WOODEN_BUTTONS);
        copy(BlockTags.WOODEN_PRESSURE_PLATES, ItemTags.WOODEN_PRESSURE_PLATES);
        copy(BlockTags.LEAVES, ItemTags.LEAVES);
        copy(BlockTags.SAPLINGS, ItemTags.SAPLINGS);

        // Each get() resolves a deferred item while tags are generated, so the items must already
        // be registered.
        tag(ItemTags.SWORDS).add(ModItems.RUBY_SWORD.get(), ModItems.BLOODY_SWORD.get());
        tag(ItemTags.PICKAXES).add(ModItems.RUBY_PICKAXE.get(), ModItems.BLOODY_PICKAXE.get());
        tag(ItemTags.AXES).add(ModItems.RUBY_AXE.get(), ModItems.BLOODY_AXE.get());
        tag(ItemTags.SHOVELS).add(ModItems.RUBY_SHOVEL.get(), ModItems.BLOODY_SHOVEL.get());
        // The END_CHARGE helmet variant joins the plain ruby and bloody helmets in the head armor
        // tag; the chest, leg and foot tags below follow the same pattern.
        tag(ItemTags.HEAD_ARMOR).add(ModItems.RUBY_ARMOR_HELMET.get(), ModItems.BLOODY_HELMET.get(),
                ModItems.END_CHARGE_BLOODY_HELMET.get());
        tag(ItemTags.CHEST_ARMOR).add(ModItems.RUBY_ARMOR_CHESTPLATE.get(), ModItems.BLOODY_CHESTPLATE.get(),
                ModItems.END_CHARGE_BLOODY_CHESTPLATE.get());
        tag(ItemTags.LEG_ARMOR).add(ModItems.RUBY_ARMOR_LEGGINGS.get(), ModItems.BLOODY_LEGGINGS.get(),
                ModItems.END_CHARGE_BLOODY_LEGGINGS.get());
        tag(ItemTags.FOOT_ARMOR).add(ModItems.RUBY_ARMOR_BOOTS.get(), ModItems.BLOODY_BOOTS.get(),
                ModItems.END_CHARGE_BLOODY_BOOTS.get());
    }
}
