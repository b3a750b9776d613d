/*
 * Builds the loot table provider for data generation from two sub-providers, one for blocks and
 * one for entity types. Each sub-provider runs with its matching context parameter set. Block
 * tables are assigned per wood set in a loop, then for ores, crops, wild plants and bushes; a
 * later add for the same block overrides an earlier dropSelf. The entity sub-provider covers six
 * mob types. The shared pool and produceAndSeeds helpers fix the counts used throughout.
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.block.WoodSet;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModEntities;
import com.zalvaria.newbiomesmc.registry.ModItems;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Loot tables: what each block drops when broken, and the mob drops the tooltips name.
 */
public final class ModLootTables {

    public static LootTableProvider create(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The empty set names no extra table ids that must exist; completeness is checked by each
        // sub-provider against its known blocks or entity types.
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(BlockLoot::new, LootContextParamSets.BLOCK),
                new LootTableProvider.SubProviderEntry(EntityLoot::new, LootContextParamSets.ENTITY)),
                registries);
    }

    /** One roll of {@code min} to {@code max} of the item (a 0 minimum may drop nothing). */
    private static LootPool.Builder pool(ItemLike item, float min, float max) {
        // UniformGenerator turns the range into a whole count from min to max inclusive; for
        // example, 1 to 3 gives 1, 2 or 3.
        return LootPool.lootPool().add(LootItem.lootTableItem(item)
                .apply(SetItemCountFunction.setCount(UniformGenerator.between(min, max))));
    }

    /** Produce and seeds, for mature crops and the wild jalapeño. */
    private static LootTable.Builder produceAndSeeds(ItemLike produce, ItemLike seed) {
        // Two independent pools of 1 to 3 produce and 1 to 2 seeds, so one harvest yields 2 to 5
        // items in all.
        return LootTable.lootTable().withPool(pool(produce, 1, 3)).withPool(pool(seed, 1, 2));
    }

    static final class BlockLoot extends BlockLootSubProvider {

        BlockLoot(HolderLookup.Provider registries) {
            // The empty set marks no item as explosion resistant.
            super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
        }

        @Override
        protected void generate() {
            for (WoodSet set : ModBlocks.WOOD_SETS) {
                for (DeferredBlock<Block> block : set.blocks()) {
                    dropSelf(block.get());
                }
                // These replace the plain drops set just above.
                add(set.door.get(), createDoorTable(set.door.get()));
                // A slab table drops two slabs when the broken block is a double slab.
                add(set.slab.get(), createSlabItemTable(set.slab.get()));
                // Vanilla's sapling chances per fortune level; sticks come with the leaves table.
                add(set.leaves.get(), createLeavesDrops(set.leaves.get(), set.sapling.get(),
                        0.05F, 0.0625F, 0.083333336F, 0.1F));
                // Breaking the pot drops the sapling along with the flower pot.
                add(set.pottedSapling.get(), createPotFlowerItemTable(set.sapling.get()));
            }
            // An ore drop gives one ruby, raised by Fortune, and gives the ore block itself under
            // Silk Touch; the deepslate ore below works the same way.
            add(ModBlocks.RUBI_ORE.get(), createOreDrop(ModBlocks.RUBI_ORE.get(), ModItems.RUBY.get()));
            add(ModBlocks.DEEPSLATE_RUBY_ORE.get(), createOreDrop(ModBlocks.DEEPSLATE_RUBY_ORE.get(), ModItems.RUBY.get()));
            dropSelf(ModBlocks.COPPER_SPICY_TABLE.get());
            // Breaking pure honey drops nothing.
            add(ModBlocks.PURE_HONEY.get(), noDrop());

            // Each immature crop stage gives back its seed; the mature one its produce and seeds.
            seeds(ModBlocks.JALAPENO_SEED_0, ModBlocks.JALAPENO_SEED_0, ModBlocks.JALAPENO_SEED_1,
                    ModBlocks.JALAPENO_SEED_2, ModBlocks.JALAPENO_SEED_3);
            add(ModBlocks.JALAPENO_SEED_4.get(), produceAndSeeds(ModItems.JALAPENO.get(), ModBlocks.JALAPENO_SEED_0.get()));
            // The first argument is the item dropped and the rest are the stages; MAGIC_BERRY_SEED
            // is both, so the first stage drops its own item.
            seeds(ModBlocks.MAGIC_BERRY_SEED, ModBlocks.MAGIC_BERRY_SEED, ModBlocks.MAGIC_BERRY_SEED_1,
                    ModBlocks.MAGIC_BERRY_SEED_2, ModBlocks.MAGIC_BERRY_SEED_3, ModBlocks.MAGIC_BERRY_SEED_4);
            add(ModBlocks.MAGIC_BERRY_SEED_5.get(), produceAndSeeds(ModItems.MAGIC_BERRYY.get(), ModBlocks.MAGIC_BERRY_SEED.get()));
            seeds(ModBlocks.COBALT_STRAWBERRY_SEED, ModBlocks.COBALT_STRAWBERRY_SEED, ModBlocks.CBS_1,
                    ModBlocks.CBS_2, ModBlocks.CBS_3, ModBlocks.CBS_4);
            // The last stage drops 1 to 3 cobalt berries plus 1 to 2 seeds; the earlier stages
            // listed above drop one seed each.
            add(ModBlocks.CBS_6.get(), produceAndSeeds(ModItems.COBALT_BERRY.get(), ModBlocks.COBALT_STRAWBERRY_SEED.get()));

            // The wild plants.
            add(ModBlocks.SPECIAL_SEED.get(), produceAndSeeds(ModItems.JALAPENO.get(), ModBlocks.JALAPENO_SEED_0.get()));
            // The wild magic berry and cobalt strawberry plants drop only seeds, 1 or 2 each.
            add(ModBlocks.MAGIC_BERRY_OFF.get(), LootTable.lootTable().withPool(pool(ModBlocks.MAGIC_BERRY_SEED.get(), 1, 2)));
            add(ModBlocks.COBALT_STRAWBERRY.get(), LootTable.lootTable().withPool(pool(ModBlocks.COBALT_STRAWBERRY_SEED.get(), 1, 2)));
            // Always exactly one vanilla apple.
            add(ModBlocks.APPLE.get(), createSingleItemTable(Items.APPLE));

            // The fruit bushes give the item that plants them.
            add(ModBlocks.MINT_LEMON_TREE.get(), createSingleItemTable(ModItems.MINT_LEMON_SPROUT.get()));
            add(ModBlocks.FROSTBERRY_BUSH.get(), createSingleItemTable(ModItems.FROSTBERRY.get()));
        }

        @SafeVarargs
        private void seeds(DeferredBlock<Block> seed, DeferredBlock<Block>... stages) {
            for (DeferredBlock<Block> stage : stages) {
                add(stage.get(), createSingleItemTable(seed.get()));
            }
        }

        /**
         * Every registered block of ModBlocks is listed, so a new block with no add or dropSelf
         * above makes generation fail.
         */
        @Override
        protected Iterable<Block> getKnownBlocks() {
            // Every block of the mod must get a table above.
            return ModBlocks.BLOCKS.getEntries().stream().<Block>map(DeferredHolder::get).toList();
        }
    }

    static final class EntityLoot extends EntityLootSubProvider {

        EntityLoot(HolderLookup.Provider registries) {
            // All feature flags are enabled, so no entity type is skipped for a disabled feature.
            super(FeatureFlags.REGISTRY.allFlags(), registries);
        }

        @Override
        public void generate() {
            // 0 to 2 frost shards, so some kills drop nothing.
            add(ModEntities.CRYSTAL_FOX.get(), LootTable.lootTable().withPool(pool(ModItems.FROST_SHARD.get(), 0, 2)));
            // 0 or 1 end charge, dropped on about half of the kills.
            add(ModEntities.ALBINO_ENDERMAN.get(), LootTable.lootTable().withPool(pool(ModItems.END_CHARGE.get(), 0, 1)));
            // The other mobs drop nothing.
            add(ModEntities.STAR.get(), LootTable.lootTable());
            add(ModEntities.IRON_TOTEM.get(), LootTable.lootTable());
            add(ModEntities.MINTLING.get(), LootTable.lootTable());
            add(ModEntities.GIANT_BUMBLEBEE.get(), LootTable.lootTable());
        }

        @Override
        protected Stream<EntityType<?>> getKnownEntityTypes() {
            // This list must match the types given tables in generate; a table for a type not
            // listed here makes generation fail.
            return Stream.of(ModEntities.STAR.get(), ModEntities.IRON_TOTEM.get(), ModEntities.MINTLING.get(),
                    ModEntities.GIANT_BUMBLEBEE.get(), ModEntities.CRYSTAL_FOX.get(), ModEntities.ALBINO_ENDERMAN.get());
        }
    }

    /**
     * No instances; the class only offers create and its nested sub-providers.
     */
    private ModLootTables() {}
}
