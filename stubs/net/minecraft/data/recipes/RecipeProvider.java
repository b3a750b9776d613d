// Stand-in for the host: Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipes;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipes = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
    }

    protected abstract void buildRecipes(RecipeOutput out);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Set<ResourceLocation> ids = new HashSet<>();
        // Only recipe files are written, while Minecraft also writes each recipe's unlock
        // advancement.
        buildRecipes((id, json) -> {
            if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            DataProvider.saveStable(cache, json, recipes.json(id));
        });
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Returns an empty Criterion, while Minecraft's has builds an inventory-changed trigger for
     * the item or tag.
     */
    protected static Criterion<?> has(ItemLike item) { return new Criterion<>(); }

    protected static Criterion<?> has(TagKey<Item> tag) { return new Criterion<>(); }

    // The vanilla shapes of the wooden family: 'W' is the material, '#' a stick.
    protected static RecipeBuilder stairBuilder(ItemLike result, Ingredient material) {
        return shape(RecipeCategory.BUILDING_BLOCKS, result, 4, material, "W  ", "WW ", "WWW");
    }

    protected static RecipeBuilder slabBuilder(RecipeCategory category, ItemLike result, Ingredient material) {
        return shape(category, result, 6, material, "WWW");
    }

    protected static RecipeBuilder fenceBuilder(ItemLike result, Ingredient material) {
        return shape(RecipeCategory.DECORATIONS, result, 3, material, "W#W", "W#W").define('#', Items.STICK);
    }

    protected static RecipeBuilder fenceGateBuilder(ItemLike result, Ingredient material) {
        return shape(RecipeCategory.REDSTONE, result, 1, material, "#W#", "#W#").define('#', Items.STICK);
    }

    protected static RecipeBuilder doorBuilder(ItemLike result, Ingredient material) {
        return shape(RecipeCategory.REDSTONE, result, 3, material, "WW", "WW", "WW");
    }

    protected static RecipeBuilder trapdoorBuilder(ItemLike result, Ingredient material) {
        return shape(RecipeCategory.REDSTONE, result, 2, material, "WWW", "WWW");
    }

    protected static RecipeBuilder buttonBuilder(ItemLike result, Ingredient material) {
        return ShapelessRecipeBuilder.shapeless(RecipeCategory.REDSTONE, result).requires(material);
    }

    protected static RecipeBuilder pressurePlateBuilder(RecipeCategory category, ItemLike result, Ingredient material) {
        return shape(category, result, 1, material, "WW");
    }

    private static ShapedRecipeBuilder shape(RecipeCategory category, ItemLike result, int count,
                                             Ingredient material, String... rows) {
        ShapedRecipeBuilder builder = ShapedRecipeBuilder.shaped(category, result, count).define('W', material);
        for (String row : rows) builder.pattern(row);
        return builder;
    }
}
