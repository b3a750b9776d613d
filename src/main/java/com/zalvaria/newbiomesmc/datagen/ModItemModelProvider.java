/*
 * Generates item model JSON for the mod's blocks and items under the new_biomes_mc namespace.
 * registerModels walks every wood set, then ores and crops, plain items, tools and spawn eggs, and
 * picks a parent for each one. The parent is the matching block model, a vanilla inventory
 * template, item/generated with one texture, item/handheld, or the spawn egg template. Two helpers
 * cover the common cases: blockItem reuses the block model with the same registry path, and flat
 * builds a single-layer generated model. Most model names come from registry ids, so renaming a
 * registry entry renames its model.
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.block.WoodSet;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModItems;

import java.util.List;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;

public class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper files) {
        // modLoc prefixes every location with this namespace, so it must match the namespace of
        // the textures and block models being referenced.
        super(output, "new_biomes_mc", files);
    }

    @Override
    protected void registerModels() {
        for (WoodSet set : ModBlocks.WOOD_SETS) {
            String n = set.name;
            // Each of these ten parts inherits the block model named like its own registry path.
            for (DeferredBlock<Block> b : List.of(set.log, set.wood, set.strippedLog, set.strippedWood, set.planks,
                    set.stairs, set.slab, set.fenceGate, set.pressurePlate, set.leaves)) {
                blockItem(b);
            }
            // The trapdoor item inherits the bottom-half variant, so the model block/<path>_bottom
            // must be resolvable.
            withExistingParent(set.trapdoor.getId().getPath(),
                    modLoc("block/" + set.trapdoor.getId().getPath() + "_bottom"));
            // Fences and buttons use vanilla inventory templates skinned with the set's planks, so
            // a set named n reads block/n_planks.
            fenceInventory(set.fence.getId().getPath(), modLoc("block/" + n + "_planks"));
            buttonInventory(set.button.getId().getPath(), modLoc("block/" + n + "_planks"));
            // Doors draw a dedicated item texture, while saplings reuse their block texture; both
            // render flat.
            flat(set.door.getId().getPath(), modLoc("item/" + n + "_door"));
            flat(set.sapling.getId().getPath(), modLoc("block/" + n + "_sapling"));
        }

        blockItem(ModBlocks.RUBI_ORE);
        blockItem(ModBlocks.DEEPSLATE_RUBY_ORE);
        blockItem(ModBlocks.COPPER_SPICY_TABLE);
        blockItem(ModBlocks.MAGIC_BERRY_OFF);
        // This model is written under a literal name rather than a registry id, and its texture
        // comes from the block folder.
        flat("cobalt_strawberry", modLoc("block/cobalt_strawberry"));
        blockItem(ModBlocks.APPLE);

        // Every growth-stage block of a crop gets a flat model with the same seeds texture, so all
        // stages look identical as items.
        for (DeferredBlock<Block> b : List.of(ModBlocks.JALAPENO_SEED_0, ModBlocks.JALAPENO_SEED_1,
                ModBlocks.JALAPENO_SEED_2, ModBlocks.JALAPENO_SEED_3, ModBlocks.JALAPENO_SEED_4)) {
            flat(b.getId().getPath(), modLoc("item/jalapeno_seeds"));
        }
        for (DeferredBlock<Block> b : List.of(ModBlocks.MAGIC_BERRY_SEED, ModBlocks.MAGIC_BERRY_SEED_1,
                ModBlocks.MAGIC_BERRY_SEED_2, ModBlocks.MAGIC_BERRY_SEED_3, ModBlocks.MAGIC_BERRY_SEED_4,
                ModBlocks.MAGIC_BERRY_SEED_5)) {
            flat(b.getId().getPath(), modLoc("item/magic_berry_seeds"));
        }
        for (DeferredBlock<Block> b : List.of(ModBlocks.COBALT_STRAWBERRY_SEED, ModBlocks.CBS_1, ModBlocks.CBS_2,
                ModBlocks.CBS_3, ModBlocks.CBS_4, ModBlocks.CBS_6)) {
            flat(b.getId().getPath(), modLoc("item/cobalt_strawberry_seeds"));
        }
        flat("special_seed", modLoc("block/wild_jalapeno"));

        // For these items the model name and texture path share the registry path, so ruby reads
        // item/ruby.
        for (DeferredItem<Item> i : List.of(ModItems.RUBY, ModItems.END_CHARGE, ModItems.INFUSED_DIAMOND,
                ModItems.RUBY_UPGRADE_SMITHING_TEMPLATE, ModItems.JALAPENO, ModItems.COBALT_BERRY,
                ModItems.PURE_HONEY_BUCKET,
                ModItems.TOTEM_OF_VITALITY, ModItems.RUBY_ARMOR_HELMET, ModItems.RUBY_ARMOR_CHESTPLATE,
                ModItems.RUBY_ARMOR_LEGGINGS, ModItems.RUBY_ARMOR_BOOTS, ModItems.BLOODY_HELMET,
                ModItems.BLOODY_CHESTPLATE, ModItems.BLOODY_LEGGINGS, ModItems.BLOODY_BOOTS,
                ModItems.END_CHARGE_BLOODY_HELMET, ModItems.END_CHARGE_BLOODY_CHESTPLATE,
                ModItems.END_CHARGE_BLOODY_LEGGINGS, ModItems.END_CHARGE_BLOODY_BOOTS,
                ModItems.MINT_LEMON, ModItems.MINT_LEMON_SPROUT, ModItems.HONEY_BREAD, ModItems.FROSTBERRY,
                ModItems.FROST_SHARD)) {
            flat(i.getId().getPath(), modLoc("item/" + i.getId().getPath()));
        }
        // This one stays outside the loop because its model name and texture name differ.
        flat("magic_berryy", modLoc("item/magic_berry"));

        for (DeferredItem<Item> t : List.of(ModItems.RUBY_SWORD, ModItems.RUBY_PICKAXE, ModItems.RUBY_AXE,
                ModItems.RUBY_SHOVEL, ModItems.BLOODY_SWORD, ModItems.BLOODY_PICKAXE, ModItems.BLOODY_AXE,
                ModItems.BLOODY_SHOVEL)) {
            // The handheld parent makes these render held like vanilla tools, while layer0 still
            // points at each tool's own texture.
            withExistingParent(t.getId().getPath(), mcLoc("item/handheld"))
                    .texture("layer0", modLoc("item/" + t.getId().getPath()));
        }

        // Spawn eggs inherit the vanilla template and add no texture layer of their own.
        withExistingParent("star_spawn_egg", mcLoc("item/template_spawn_egg"));
        withExistingParent("iron_totem_spawn_egg", mcLoc("item/template_spawn_egg"));
        withExistingParent("mintling_spawn_egg", mcLoc("item/template_spawn_egg"));
        withExistingParent("giant_bumblebee_spawn_egg", mcLoc("item/template_spawn_egg"));
        withExistingParent("crystal_fox_spawn_egg", mcLoc("item/template_spawn_egg"));
        withExistingParent("albino_enderman_spawn_egg", mcLoc("item/template_spawn_egg"));
    }

    /**
     * The model name and the parent share the block's registry path, and the parent is checked
     * through the ExistingFileHelper given to the constructor.
     */
    private void blockItem(DeferredBlock<Block> block) {
        String path = block.getId().getPath();
        withExistingParent(path, modLoc("block/" + path));
    }

    /**
     * name becomes the output model file, and texture becomes its only layer0 sprite.
     */
    private void flat(String name, ResourceLocation texture) {
        withExistingParent(name, mcLoc("item/generated")).texture("layer0", texture);
    }
}
