/*
 * Generates blockstate JSON and block model JSON through NeoForge's model builders. Every texture
 * path is built by tex, which prefixes a name with the mod's block/ folder. Each wood set goes
 * through wood, which pairs the vanilla shape helpers with textures named after the set.
 * Single-model plants go through cross or custom. The two staged bushes use the variant builder,
 * so that each value of FruitBushBlock.AGE maps to its own stage model. Model names mostly come
 * from block registry paths, and texture names are passed in separately, so the two can differ.
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.block.FruitBushBlock;
import com.zalvaria.newbiomesmc.block.WoodSet;
import com.zalvaria.newbiomesmc.registry.ModBlocks;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

/**
 * Generates blockstate and block model JSON files: custom wood sets, ores,
 * the copper spicy table, the honey fluid block, crop stages (cross models)
 * and the staged fruit bushes.
 */
public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The mod id sets the namespace that modLoc, and so tex, resolve against.
        super(output, "new_biomes_mc", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // ---- Custom wood collections ----
        for (WoodSet set : ModBlocks.WOOD_SETS) {
            // Every set in WOOD_SETS gets its full set of block models from one wood call.
            wood(set);
        }

        // ---- Ores & misc blocks ----
        simpleBlock(ModBlocks.RUBI_ORE.get(),
                models().cubeAll("rubi_ore", tex("ruby_ore")));
        // Unlike the ruby ore just above, whose model is named rubi_ore but textured with
        // ruby_ore, this call takes both the model name and the texture from the registry name.
        simpleBlock(ModBlocks.DEEPSLATE_RUBY_ORE.get()); // cube_all with block/deepslate_ruby_ore

        // cubeBottomTop takes side, bottom and top textures in that order, so the three names must
        // stay in this sequence.
        simpleBlock(ModBlocks.COPPER_SPICY_TABLE.get(),
                models().cubeBottomTop("copper_spicy_table",
                        tex("copper_spicy_table_side"),
                        tex("copper_spicy_table_bottom"),
                        tex("copper_spicy_table_top")));

        // ---- Fluid ----
        // particle texture lives at block/pure_honey_still
        simpleBlock(ModBlocks.PURE_HONEY.get(),
                models().getBuilder("pure_honey").texture("particle", tex("pure_honey_still")));

        // ---- Crop-like blocks (cross model: 2 intersecting planes) ----
        cross(ModBlocks.JALAPENO_SEED_0, "jalapeno_stage0");
        // cross names the model after the block's registry path and textures it with the given
        // name, so each jalapeno stage block gets a jalapeno_stageN texture.
        cross(ModBlocks.JALAPENO_SEED_1, "jalapeno_stage1");
        cross(ModBlocks.JALAPENO_SEED_2, "jalapeno_stage2");
        cross(ModBlocks.JALAPENO_SEED_3, "jalapeno_stage3");
        cross(ModBlocks.JALAPENO_SEED_4, "jalapeno_stage4");
        // The wild plant reuses the cross helper with its own wild_jalapeno texture rather than a
        // stage texture.
        cross(ModBlocks.SPECIAL_SEED, "wild_jalapeno");

        cross(ModBlocks.MAGIC_BERRY_SEED, "magic_berry_stage0");
        cross(ModBlocks.MAGIC_BERRY_SEED_1, "magic_berry_stage1");
        cross(ModBlocks.MAGIC_BERRY_SEED_2, "magic_berry_stage2");
        cross(ModBlocks.MAGIC_BERRY_SEED_3, "magic_berry_stage3");
        cross(ModBlocks.MAGIC_BERRY_SEED_4, "magic_berry_stage4");
        cross(ModBlocks.COBALT_STRAWBERRY_SEED, "cobalt_strawberry_stage0");
        // Cobalt strawberry stages map block CBS_N to texture cobalt_strawberry_stageN: CBS_1 to
        // stage1 and so on.
        cross(ModBlocks.CBS_1, "cobalt_strawberry_stage1");
        cross(ModBlocks.CBS_2, "cobalt_strawberry_stage2");
        cross(ModBlocks.CBS_3, "cobalt_strawberry_stage3");
        cross(ModBlocks.CBS_4, "cobalt_strawberry_stage4");
        // CBS_6 is drawn with the stage5 texture.
        cross(ModBlocks.CBS_6, "cobalt_strawberry_stage5");

        cross(ModBlocks.MAGIC_BERRY_SEED_5, "magic_berry_stage5");
        cross(ModBlocks.COBALT_STRAWBERRY, "cobalt_strawberry");

        // Uses the parent model block/custom/fallen_apple and binds its texture slot to
        // block/fallen_apple.
        custom(ModBlocks.APPLE, "fallen_apple", "fallen_apple");
        // Magic Berry Bush -- custom model with cutout render type
        simpleBlock(ModBlocks.MAGIC_BERRY_OFF.get(),
                models().withExistingParent("magic_berry_off", modLoc("block/custom/magic_berry_bush"))
                        .renderType("cutout"));

        // Growable blocks (multiple stages + cutout rendering)
        getVariantBuilder(ModBlocks.MINT_LEMON_TREE.get()).forAllStates(state -> {
            // Each state picks a model from its AGE value: AGE 2 yields model
            // mint_lemon_tree_stage2, whose parent is block/custom/mint_lemon_tree_stage2, so a
            // custom parent model must exist for every age.
            return ConfiguredModel.builder().modelFile(
                    models().withExistingParent("mint_lemon_tree_stage" + state.getValue(FruitBushBlock.AGE),
                            modLoc("block/custom/mint_lemon_tree_stage" + state.getValue(FruitBushBlock.AGE)))
                            .renderType("cutout"))
                    .build();
        });
        // Unlike the mint lemon tree, frostberry stages need no custom parent; they are plain
        // cross models.
        getVariantBuilder(ModBlocks.FROSTBERRY_BUSH.get()).forAllStates(state -> {
            // The stage string serves as both model name and texture name: AGE 1 gives model
            // frostberry_bush_stage1 textured with block/frostberry_bush_stage1.
            String stage = "frostberry_bush_stage" + state.getValue(FruitBushBlock.AGE);
            return ConfiguredModel.builder()
                    .modelFile(models().cross(stage, tex(stage)).renderType("cutout"))
                    .build();
        });
    }

    // ---- Helpers ----

    /** Generates full blockstate + models for a single {@link WoodSet}, using vanilla parents. */
    private void wood(WoodSet set) {
        // The set name is the prefix for every texture name below, so the textures must follow the
        // <name>_planks, <name>_log, stripped_<name>_log pattern.
        String w = set.name;
        ResourceLocation planks = tex(w + "_planks");
        ResourceLocation log = tex(w + "_log");
        ResourceLocation strippedLog = tex("stripped_" + w + "_log");

        // logBlock takes the side texture from the block's registry name and the end texture from
        // that name plus _top, so those two textures must exist.
        logBlock((RotatedPillarBlock) set.log.get());
        // Wood blocks pass the log side texture as both side and end, giving bark on all six
        // faces.
        axisBlock((RotatedPillarBlock) set.wood.get(), log, log);
        logBlock((RotatedPillarBlock) set.strippedLog.get());
        // Stripped wood uses the stripped log side texture on all faces in the same way.
        axisBlock((RotatedPillarBlock) set.strippedWood.get(), strippedLog, strippedLog);

        // Single-argument form: a cube_all model whose texture is taken from the planks block's
        // registry name.
        simpleBlock(set.planks.get());
        stairsBlock((StairBlock) set.stairs.get(), planks);
        // The first ResourceLocation is the model shown for the double-slab state; it points at
        // block/<name>_planks, the path of the planks model generated just above.
        slabBlock((SlabBlock) set.slab.get(), planks, planks);

        fenceBlock((FenceBlock) set.fence.get(), planks);
        fenceGateBlock((FenceGateBlock) set.fenceGate.get(), planks);

        // Doors take separate bottom and top half textures; cutout rendering lets their
        // transparent pixels show through.
        doorBlockWithRenderType((DoorBlock) set.door.get(), tex(w + "_door_bottom"), tex(w + "_door_top"), "cutout");
        // true asks for the orientable trapdoor models.
        trapdoorBlockWithRenderType((TrapDoorBlock) set.trapdoor.get(), tex(w + "_trapdoor"), true, "cutout");

        buttonBlock((ButtonBlock) set.button.get(), planks);
        pressurePlateBlock((PressurePlateBlock) set.pressurePlate.get(), planks);

        // Leaves
        simpleBlock(set.leaves.get(),
                models().withExistingParent(name(set.leaves.get()), mcLoc("block/leaves"))
                        .texture("all", tex(w + "_leaves"))
                        .renderType("cutout_mipped"));

        // Saplings (cross model)
        simpleBlock(set.sapling.get(),
                models().cross(name(set.sapling.get()), tex(w + "_sapling"))
                        .renderType("cutout"));
        // The potted sapling reuses the sapling texture in the vanilla flower-pot cross parent's
        // plant slot.
        simpleBlock(set.pottedSapling.get(),
                models().withExistingParent(name(set.pottedSapling.get()), mcLoc("block/flower_pot_cross"))
                        .texture("plant", tex(w + "_sapling"))
                        .renderType("cutout"));
    }

    /** Plain cross model (2 intersecting planes) using a single texture. */
    private void cross(DeferredBlock<Block> block, String texture) {
        // Model name is the block's registry path, so two blocks can share one texture while
        // keeping separate models.
        simpleBlock(block.get(),
                models().cross(block.getId().getPath(), tex(texture)).renderType("cutout"));
    }

    /** Model with a custom parent under block/custom and a single "texture" texture, cutout rendering. */
    private void custom(DeferredBlock<Block> block, String model, String texture) {
        // The parent model must already exist under the mod's block/custom folder, and it must
        // read a texture slot named "texture".
        ModelFile modelFile = models().withExistingParent(
                        block.getId().getPath(),
                        modLoc("block/custom/" + model))
                .texture("texture", tex(texture))
                .renderType("cutout");
        // Unlike cross, this builds the model first and then registers one blockstate that uses it
        // for every state.
        simpleBlock(block.get(), modelFile);
    }

    private ResourceLocation tex(String name) {
        // Example: tex("ruby_ore") resolves to new_biomes_mc:block/ruby_ore.
        return modLoc("block/" + name);
    }

    private static String name(Block block) {
        // Gives the registry path only, without namespace, which the wood helper uses as the
        // generated model name for leaves and saplings.
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }
}
