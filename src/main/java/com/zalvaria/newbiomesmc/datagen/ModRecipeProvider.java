/*
 * Generates the mod's crafting and smithing recipes at data-generation time. buildRecipes first
 * emits the full plank family for each wood set in ModBlocks.WOOD_SETS, then adds fixed recipes
 * for the spicy table, ruby gear, the ruby upgrade template and two food and block items. Smithing
 * then forms a chain: netherite gear plus ruby gear gives bloody gear, and bloody gear plus an
 * infused diamond gives end-charge gear, so the second tier takes the first tier's results as its
 * bases. Wood recipe ids come from LEGACY_IDS where a short id exists, and every explicit id
 * passes through id().
 */
package com.zalvaria.newbiomesmc.datagen;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.block.WoodSet;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModItems;
import com.zalvaria.newbiomesmc.registry.ModTags;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ModRecipeProvider extends RecipeProvider {

    /**
     * Outer keys are matched against WoodSet.name and inner keys against recipe kinds used in
     * woodRecipes. Each wood set needs an outer entry, even an empty map, because woodRecipes
     * calls getOrDefault directly on the lookup result. The magic map has no button entry, so its
     * button recipe gets the fallback id magic_button. Wood and stripped wood never consult this
     * map.
     */
    private static final Map<String, Map<String, String>> LEGACY_IDS = Map.of(
            "cobalt", Map.of(
                    "planks", "cbr_1",
                    "stairs", "cbr_2",
                    "trapdoor", "cbr_3",
                    "slab", "cbr_4",
                    "fence", "cbr_5",
                    "door", "cbr_6",
                    "fence_gate", "cbr_7",
                    "pressure_plate", "cbr_8",
                    "button", "cbr_9"),
            "cursed", Map.of(
                    "planks", "cr_1",
                    "door", "cr_2",
                    "button", "cr_3",
                    "stairs", "cr_4",
                    "fence", "cr_5",
                    "fence_gate", "cr_6",
                    "trapdoor", "cr_7",
                    "pressure_plate", "cr_8",
                    "slab", "cr_9"),
            "magic", Map.of(
                    "planks", "mr_1",
                    "door", "mr_2",
                    "slab", "mr_3",
                    "pressure_plate", "mr_4",
                    "stairs", "mr_5",
                    "fence_gate", "mr_7",
                    "fence", "mr_8",
                    "trapdoor", "mr_9"),
            "sad", Map.of(
                    "planks", "sd_1",
                    "stairs", "sd_2",
                    "trapdoor", "sd_3",
                    "slab", "sd_4",
                    "fence", "sd_5",
                    "pressure_plate", "sd_6",
                    "door", "sd_7",
                    "button", "sd_8",
                    "fence_gate", "sd_9"),
            "spicy", Map.of(
                    "planks", "sr_1",
                    "button", "sr_2",
                    "door", "sr_3",
                    "stairs", "sr_4",
                    "fence_gate", "sr_5",
                    "fence", "sr_6",
                    "trapdoor", "sr_7",
                    "pressure_plate", "sr_8",
                    "slab", "sr_9"));

    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Every save call hands a finished recipe to out, and the base provider rejects an id saved
     * twice, so ids here and in the helpers must stay distinct.
     */
    @Override
    protected void buildRecipes(RecipeOutput out) {
        // Each set yields eleven recipes: planks, wood, stripped wood and eight plank-based
        // blocks.
        for (WoodSet set : ModBlocks.WOOD_SETS) {
            woodRecipes(out, set);
        }

        // ---- Spicy (copper) table ----
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, ModBlocks.COPPER_SPICY_TABLE.get())
                .pattern("ici").pattern("ppp").pattern("ppp")
                .define('i', Items.IRON_INGOT).define('c', Items.COPPER_INGOT)
                .define('p', ModBlocks.SPICY.planks.get())
                .unlockedBy("has_spicy_planks", has(ModBlocks.SPICY.planks.get()))
                .save(out, id("sr_10"));

        // ---- Ruby tools & armor ----
        armor(out, "rr_4", ModItems.RUBY_ARMOR_HELMET.get(), "rrr", "r r");
        // Pattern rows set the ruby cost, all keyed by r: helmet 5, chestplate 8, leggings 7,
        // boots 4.
        armor(out, "rr_3", ModItems.RUBY_ARMOR_CHESTPLATE.get(), "r r", "rrr", "rrr");
        armor(out, "rr_2", ModItems.RUBY_ARMOR_LEGGINGS.get(), "rrr", "r r", "r r");
        armor(out, "rr_1", ModItems.RUBY_ARMOR_BOOTS.get(), "r r", "r r");
        // Tool recipes pass no id, so each id comes from the result item's registry name. The axe
        // pattern, for example, takes 3 rubies and 2 sticks.
        tool(out, ModItems.RUBY_SWORD.get(), " r ", " r ", " s ");
        tool(out, ModItems.RUBY_PICKAXE.get(), "rrr", " s ", " s ");
        tool(out, ModItems.RUBY_AXE.get(), "rr ", "rs ", " s ");
        tool(out, ModItems.RUBY_SHOVEL.get(), " r ", " s ", " s ");
        // Seven blackstone surround one netherite template and one ruby, so crafting one ruby
        // template uses up a netherite template.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.RUBY_UPGRADE_SMITHING_TEMPLATE.get())
                .pattern("btb").pattern("brb").pattern("bbb")
                .define('b', Items.BLACKSTONE).define('t', Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE)
                .define('r', ModItems.RUBY.get())
                .unlockedBy("has_ruby", has(ModItems.RUBY.get())).save(out, id("rr_5"));

        // ---- Misc items ----
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, ModItems.HONEY_BREAD.get())
                .requires(Items.BREAD).requires(Items.HONEY_BOTTLE)
                .unlockedBy("has_honey_bottle", has(Items.HONEY_BOTTLE))
                .save(out, id("honey_bread"));
        // Four frost shards in a 2x2 grid give one blue ice, since no count is passed.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, Items.BLUE_ICE)
                .pattern("ss").pattern("ss").define('s', ModItems.FROST_SHARD.get())
                .unlockedBy("has_frost_shard", has(ModItems.FROST_SHARD.get()))
                .save(out, id("blue_ice_from_frost_shards"));

        // ---- Smithing ----
        Item upgrade = ModItems.RUBY_UPGRADE_SMITHING_TEMPLATE.get();
        // First smithing tier: the netherite item is the base, the matching ruby item is the
        // addition and the ruby template drives the upgrade. Tool results use the TOOLS category
        // except the sword, which is COMBAT.
        bloody(out, "rd_1", upgrade, Items.NETHERITE_HELMET, ModItems.RUBY_ARMOR_HELMET.get(), ModItems.BLOODY_HELMET.get(), RecipeCategory.COMBAT);
        bloody(out, "rd_2", upgrade, Items.NETHERITE_CHESTPLATE, ModItems.RUBY_ARMOR_CHESTPLATE.get(), ModItems.BLOODY_CHESTPLATE.get(), RecipeCategory.COMBAT);
        bloody(out, "rd_3", upgrade, Items.NETHERITE_LEGGINGS, ModItems.RUBY_ARMOR_LEGGINGS.get(), ModItems.BLOODY_LEGGINGS.get(), RecipeCategory.COMBAT);
        bloody(out, "rd_4", upgrade, Items.NETHERITE_BOOTS, ModItems.RUBY_ARMOR_BOOTS.get(), ModItems.BLOODY_BOOTS.get(), RecipeCategory.COMBAT);
        bloody(out, "re_1", upgrade, Items.NETHERITE_SWORD, ModItems.RUBY_SWORD.get(), ModItems.BLOODY_SWORD.get(), RecipeCategory.COMBAT);
        bloody(out, "re_2", upgrade, Items.NETHERITE_PICKAXE, ModItems.RUBY_PICKAXE.get(), ModItems.BLOODY_PICKAXE.get(), RecipeCategory.TOOLS);
        bloody(out, "re_3", upgrade, Items.NETHERITE_AXE, ModItems.RUBY_AXE.get(), ModItems.BLOODY_AXE.get(), RecipeCategory.TOOLS);
        bloody(out, "re_4", upgrade, Items.NETHERITE_SHOVEL, ModItems.RUBY_SHOVEL.get(), ModItems.BLOODY_SHOVEL.get(), RecipeCategory.TOOLS);
        // Applying end charge to bloody armor.
        Item silence = Items.SILENCE_ARMOR_TRIM_SMITHING_TEMPLATE;
        // bloody() is reused for the second tier, so its unlock criterion is named after this
        // item's registry path.
        Item charge = ModItems.INFUSED_DIAMOND.get();
        // Bases here are the bloody results of the first tier, so a player must finish that tier
        // before these can be used.
        bloody(out, "er_1", silence, ModItems.BLOODY_HELMET.get(), charge, ModItems.END_CHARGE_BLOODY_HELMET.get(), RecipeCategory.COMBAT);
        bloody(out, "er_2", silence, ModItems.BLOODY_CHESTPLATE.get(), charge, ModItems.END_CHARGE_BLOODY_CHESTPLATE.get(), RecipeCategory.COMBAT);
        bloody(out, "er_3", silence, ModItems.BLOODY_LEGGINGS.get(), charge, ModItems.END_CHARGE_BLOODY_LEGGINGS.get(), RecipeCategory.COMBAT);
        bloody(out, "er_4", silence, ModItems.BLOODY_BOOTS.get(), charge, ModItems.END_CHARGE_BLOODY_BOOTS.get(), RecipeCategory.COMBAT);
    }

    /**
     * Builds all recipes for one set. Plank-based recipes share one ingredient, one unlock
     * criterion and vanilla group names, so they sit beside the vanilla wooden variants in the
     * recipe book.
     */
    private void woodRecipes(RecipeOutput out, WoodSet set) {
        // A set name missing from LEGACY_IDS gives null here, which the getOrDefault calls below
        // cannot handle.
        Map<String, String> legacy = LEGACY_IDS.get(set.name);
        ItemLike planks = set.planks.get();
        // Built once and shared by the eight plank-based builders below.
        Ingredient planksIn = Ingredient.of(planks);
        // For the set named sad this yields has_sad_planks.
        String hasPlanks = "has_" + set.name + "_planks";

        // Recipe ids fall back to "<set>_<kind>" when the set has no legacy id for that kind.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, planks, 4)
                .requires(ModTags.Items.logs(set)).group("planks")
                .unlockedBy("has_logs", has(ModTags.Items.logs(set)))
                .save(out, id(legacy.getOrDefault("planks", set.name + "_planks")));

        // Wood / stripped wood.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, set.wood.get(), 3)
                .pattern("##").pattern("##").define('#', set.log.get()).group("bark")
                .unlockedBy("has_log", has(set.log.get())).save(out, id(set.name + "_wood"));
        // Four stripped logs give three stripped wood. The id is always stripped_<set>_wood, with
        // no legacy lookup.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, set.strippedWood.get(), 3)
                .pattern("##").pattern("##").define('#', set.strippedLog.get()).group("bark")
                .unlockedBy("has_log", has(set.strippedLog.get())).save(out, id("stripped_" + set.name + "_wood"));

        // Stairs, Slabs, Fences, Gates.
        stairBuilder(set.stairs.get(), planksIn).group("wooden_stairs")
                .unlockedBy(hasPlanks, has(planks)).save(out, id(legacy.getOrDefault("stairs", set.name + "_stairs")));
        // The inherited slab builder makes six slabs from three planks. Unlike stairs, it takes
        // the category as an argument.
        slabBuilder(RecipeCategory.BUILDING_BLOCKS, set.slab.get(), planksIn).group("wooden_slab")
                .unlockedBy(hasPlanks, has(planks)).save(out, id(legacy.getOrDefault("slab", set.name + "_slab")));
        // The inherited fence builder also uses sticks, but only the planks unlock the recipe.
        fenceBuilder(set.fence.get(), planksIn).group("wooden_fence")
                .unlockedBy(hasPlanks, has(planks)).save(out, id(legacy.getOrDefault("fence", set.name + "_fence")));
        fenceGateBuilder(set.fenceGate.get(), planksIn).group("wooden_fence_gate")
                .unlockedBy(hasPlanks, has(planks)).save(out, id(legacy.getOrDefault("fence_gate", set.name + "_fence_gate")));

        // Redstone
        doorBuilder(set.door.get(), planksIn).group("wooden_door")
                .unlockedBy(hasPlanks, has(planks)).save(out, id(legacy.getOrDefault("door", set.name + "_door")));
        // Trapdoor and door builders come from the inherited provider, which sets their shapes and
        // output counts.
        trapdoorBuilder(set.trapdoor.get(), planksIn).group("wooden_trapdoor")
                .unlockedBy(hasPlanks, has(planks)).save(out, id(legacy.getOrDefault("trapdoor", set.name + "_trapdoor")));
        // For magic this falls back to magic_button, because that set has no legacy button id.
        buttonBuilder(set.button.get(), planksIn).group("wooden_button")
                .unlockedBy(hasPlanks, has(planks)).save(out, id(legacy.getOrDefault("button", set.name + "_button")));
        // The pressure plate is filed under REDSTONE explicitly, since this builder takes a
        // category argument.
        pressurePlateBuilder(RecipeCategory.REDSTONE, set.pressurePlate.get(), planksIn).group("wooden_pressure_plate")
                .unlockedBy(hasPlanks, has(planks)).save(out, id(legacy.getOrDefault("pressure_plate", set.name + "_pressure_plate")));
    }

    /**
     * Each varargs string becomes one grid row in order, so two or three rows give a 3x2 or 3x3
     * recipe. r is the only key defined, so any other non-space character in a row would be
     * undefined.
     */
    private void armor(RecipeOutput out, String id, Item result, String... pattern) {
        ShapedRecipeBuilder b = ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, result);
        for (String row : pattern) b.pattern(row);
        b.define('r', ModItems.RUBY.get()).unlockedBy("has_ruby", has(ModItems.RUBY.get())).save(out, id(id));
    }

    /**
     * Defines r as ruby and s as stick, and saves without an explicit id, unlike armor.
     */
    private void tool(RecipeOutput out, Item result, String... pattern) {
        ShapedRecipeBuilder b = ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, result);
        for (String row : pattern) b.pattern(row);
        b.define('r', ModItems.RUBY.get()).define('s', Items.STICK)
                .unlockedBy("has_ruby", has(ModItems.RUBY.get())).save(out);
    }

    /**
     * Argument order follows the smithing table: template, base, addition. Each becomes a
     * single-item ingredient. Smithing recipes unlock through unlocks rather than unlockedBy.
     */
    private void bloody(RecipeOutput out, String id, Item template, Item base, Item addition, Item result, RecipeCategory category) {
        SmithingTransformRecipeBuilder.smithing(
                Ingredient.of(template), Ingredient.of(base), Ingredient.of(addition), category, result)
                .unlocks("has_" + BuiltInRegistries.ITEM.getKey(addition).getPath(), has(addition))
                .save(out, id(id));
    }

    /**
     * Puts every explicit recipe path under the mod's namespace through NewBiomesMC.id, so sr_10
     * becomes a namespaced location rather than a vanilla one.
     */
    private static ResourceLocation id(String path) {
        return NewBiomesMC.id(path);
    }
}
