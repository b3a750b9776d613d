/*
 * Writes block tags for the mod's blocks. Each wood set gets its own logs tag holding its four log
 * variants. That tag is nested into the vanilla burnable-logs tag, and every other piece of the
 * set joins its vanilla or common family tag and a tool tag. After the loop come the ruby ore tags
 * with their tool tier, the crop stage blocks, and the bush-type blocks. Because DataGenerators
 * hands this provider's contents to the item tag provider, the entries built here are visible to
 * it.
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.block.WoodSet;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Block tags: planks, logs, stripped logs, wood blocks, leaves, saplings,
 * fences, fence gates, doors, trapdoors, buttons, pressure plates, ores,
 * crops and mineability tiers — per wood set and vanilla/common mineable tags.
 */
public class ModBlockTagsProvider extends BlockTagsProvider {

    public ModBlockTagsProvider(PackOutput output,
                                CompletableFuture<HolderLookup.Provider> lookupProvider,
                                ExistingFileHelper existingFileHelper) {
        // The mod id is the namespace under which the base provider writes these tags.
        super(output, lookupProvider, "new_biomes_mc", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        for (WoodSet set : ModBlocks.WOOD_SETS) {
            // Each set has its own tag, returned by ModTags.Blocks.logs(set), holding log, wood,
            // stripped log and stripped wood.
            tag(ModTags.Blocks.logs(set)).add(
                    set.log.get(), set.wood.get(),
                    set.strippedLog.get(), set.strippedWood.get());
            // addTag nests the per-set tag by reference, so all four log variants burn, and
            // anything later added to the set tag follows automatically.
            tag(BlockTags.LOGS_THAT_BURN).addTag(ModTags.Blocks.logs(set));
            // Only the unstripped log counts as a natural overworld log; wood and stripped
            // variants are left out.
            tag(BlockTags.OVERWORLD_NATURAL_LOGS).add(set.log.get());
            tag(BlockTags.PLANKS).add(set.planks.get());
            tag(BlockTags.WOODEN_STAIRS).add(set.stairs.get());
            tag(BlockTags.WOODEN_SLABS).add(set.slab.get());
            tag(BlockTags.WOODEN_FENCES).add(set.fence.get());
            tag(BlockTags.FENCE_GATES).add(set.fenceGate.get());
            // Fence gates and fences are tagged in both the vanilla and the common namespace, so
            // code checking either tag finds them.
            tag(Tags.Blocks.FENCE_GATES_WOODEN).add(set.fenceGate.get());
            tag(Tags.Blocks.FENCES_WOODEN).add(set.fence.get());
            tag(BlockTags.WOODEN_DOORS).add(set.door.get());
            tag(BlockTags.WOODEN_TRAPDOORS).add(set.trapdoor.get());
            tag(BlockTags.WOODEN_BUTTONS).add(set.button.get());
            tag(BlockTags.WOODEN_PRESSURE_PLATES).add(set.pressurePlate.get());
            tag(BlockTags.LEAVES).add(set.leaves.get());
            tag(BlockTags.SAPLINGS).add(set.sapling.get());
            // The potted sapling is the entry in the flower-pot tag; the sapling itself went to
            // SAPLINGS above.
            tag(BlockTags.FLOWER_POTS).add(set.pottedSapling.get());

            // Mineability (axe) for all wood blocks
            tag(BlockTags.MINEABLE_WITH_AXE).add(
                    set.log.get(), set.wood.get(),
                    set.strippedLog.get(), set.strippedWood.get(),
                    set.planks.get(), set.stairs.get(), set.slab.get(),
                    set.fence.get(), set.fenceGate.get(), set.door.get(),
                    set.trapdoor.get(), set.button.get(), set.pressurePlate.get());
            // Leaves are mined fastest with a hoe, while the other wood pieces were tagged for the
            // axe above.
            tag(BlockTags.MINEABLE_WITH_HOE).add(set.leaves.get());
        }
        // The copper spicy table joins the axe tag outside the wood loop, once per run.
        tag(BlockTags.MINEABLE_WITH_AXE).add(ModBlocks.COPPER_SPICY_TABLE.get());

        // The mod-specific ruby ore tag holds both ore variants and is then nested in the common
        // ores tag.
        tag(ModTags.Blocks.ORES_RUBY).add(ModBlocks.RUBI_ORE.get(), ModBlocks.DEEPSLATE_RUBY_ORE.get());
        tag(Tags.Blocks.ORES).addTag(ModTags.Blocks.ORES_RUBY);
        // The host-stone tags split the pair: the stone ore goes in the stone tag, the deepslate
        // ore in the deepslate tag.
        tag(Tags.Blocks.ORES_IN_GROUND_STONE).add(ModBlocks.RUBI_ORE.get());
        tag(Tags.Blocks.ORES_IN_GROUND_DEEPSLATE).add(ModBlocks.DEEPSLATE_RUBY_ORE.get());
        // Singular ore rate marks both ores as yielding one item per block in the common tag
        // scheme.
        tag(Tags.Blocks.ORE_RATES_SINGULAR).add(ModBlocks.RUBI_ORE.get(), ModBlocks.DEEPSLATE_RUBY_ORE.get());
        // Mineability, needs iron tool
        tag(BlockTags.MINEABLE_WITH_PICKAXE).add(
                ModBlocks.RUBI_ORE.get(), ModBlocks.DEEPSLATE_RUBY_ORE.get());
        // Combined with the pickaxe tag above, the ores drop only when mined with an iron-tier or
        // better pickaxe.
        tag(BlockTags.NEEDS_IRON_TOOL).add(
                ModBlocks.RUBI_ORE.get(), ModBlocks.DEEPSLATE_RUBY_ORE.get());

        // Each growth stage is its own block, so every stage is listed; the wild plant, cobalt
        // strawberry, magic berry bush and the two staged bushes are not crops here.
        tag(BlockTags.CROPS).add(
                ModBlocks.JALAPENO_SEED_0.get(), ModBlocks.JALAPENO_SEED_1.get(), ModBlocks.JALAPENO_SEED_2.get(),
                ModBlocks.JALAPENO_SEED_3.get(), ModBlocks.JALAPENO_SEED_4.get(),
                ModBlocks.MAGIC_BERRY_SEED.get(), ModBlocks.MAGIC_BERRY_SEED_1.get(),
                ModBlocks.MAGIC_BERRY_SEED_2.get(), ModBlocks.MAGIC_BERRY_SEED_3.get(),
                ModBlocks.MAGIC_BERRY_SEED_4.get(), ModBlocks.MAGIC_BERRY_SEED_5.get(),
                ModBlocks.COBALT_STRAWBERRY_SEED.get(),
                ModBlocks.CBS_1.get(), ModBlocks.CBS_2.get(), ModBlocks.CBS_3.get(), ModBlocks.CBS_4.get(), ModBlocks.CBS_6.get());
        // Nesting the whole CROPS tag means any stage added above also keeps farmland from drying
        // out.
        tag(BlockTags.MAINTAINS_FARMLAND).addTag(BlockTags.CROPS);
        // Swords break these faster
        tag(BlockTags.SWORD_EFFICIENT).add(
                ModBlocks.MAGIC_BERRY_OFF.get(), ModBlocks.COBALT_STRAWBERRY.get(),
                ModBlocks.SPECIAL_SEED.get(), ModBlocks.FROSTBERRY_BUSH.get(),
                ModBlocks.MINT_LEMON_TREE.get());
        // Mint Lemon Tree is also mineable with an axe
        tag(BlockTags.MINEABLE_WITH_AXE).add(ModBlocks.MINT_LEMON_TREE.get());
        // Both bee growables (bees can grow them)
        tag(BlockTags.BEE_GROWABLES).add(ModBlocks.MINT_LEMON_TREE.get(), ModBlocks.FROSTBERRY_BUSH.get());
    }
}
