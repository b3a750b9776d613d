/*
 * Generates the NeoForge compostables data map, which sets the chance that each listed item raises
 * a composter's fill level. gather opens one builder and fills it in a fixed sequence: every wood
 * set's leaves and sapling, then the mod's seeds, fruits and bread. Each entry goes through the
 * add helper, which turns a block or item into its item registry key. Seeds, leaves, saplings, the
 * sprout and frostberry get 0.3, fruits get 0.65 and honey bread gets 0.85.
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.block.WoodSet;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.data.DataMapProvider;
import net.neoforged.neoforge.registries.datamaps.builtin.Compostable;
import net.neoforged.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;

public class ModDataMapProvider extends DataMapProvider {

    public ModDataMapProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) {
        super(output, lookup);
    }

    @Override
    protected void gather(HolderLookup.Provider provider) {
        var compost = builder(NeoForgeDataMaps.COMPOSTABLES);
        // Each wood set adds two entries, so a set appended to WOOD_SETS gets compostable leaves
        // and sapling with no change here.
        for (WoodSet set : ModBlocks.WOOD_SETS) {
            add(compost, set.leaves.get(), 0.3F);
            add(compost, set.sapling.get(), 0.3F);
        }
        // Only the first jalapeno growth-stage block is listed here, and asItem routes it to its
        // item.
        add(compost, ModBlocks.JALAPENO_SEED_0.get(), 0.3F);
        add(compost, ModBlocks.MAGIC_BERRY_SEED.get(), 0.3F);
        add(compost, ModBlocks.COBALT_STRAWBERRY_SEED.get(), 0.3F);
        add(compost, ModItems.JALAPENO.get(), 0.65F);
        add(compost, ModItems.MAGIC_BERRYY.get(), 0.65F);
        add(compost, ModItems.COBALT_BERRY.get(), 0.65F);
        add(compost, ModBlocks.APPLE.get(), 0.65F);
        add(compost, ModItems.MINT_LEMON_SPROUT.get(), 0.3F);
        add(compost, ModItems.FROSTBERRY.get(), 0.3F);
        add(compost, ModItems.MINT_LEMON.get(), 0.65F);
        add(compost, ModItems.HONEY_BREAD.get(), 0.85F);
    }

    private static void add(DataMapProvider.Builder<Compostable, Item> builder, ItemLike item, float chance) {
        // asItem maps a block to its item and the registry key names the entry, with false passed
        // as this entry's replace flag. A chance of 0.3 means each item inserted has a 30% chance
        // to raise the composter one level.
        builder.add(BuiltInRegistries.ITEM.getKey(item.asItem()),
                new Compostable(chance), false);
    }
}
