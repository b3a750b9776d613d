// Stand-in for the host: Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.advancements.Criterion;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends CraftingRecipeBuilder implements RecipeBuilder {
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shaped", category, result, count);
        json.add("key", key);
        json.add("pattern", pattern);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result, 1);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        // A repeated symbol replaces the earlier entry, while Minecraft throws.
        key.add(symbol.toString(), item(item));
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) {
        key.add(symbol.toString(), ingredient(ingredient));
        return this;
    }

    /**
     * The criterion is discarded, so saving never fails, while Minecraft throws when no unlock
     * criterion was given.
     */
    @Override
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { return this; }

    @Override
    public ShapedRecipeBuilder group(String group) {
        json.addProperty("group", group);
        return this;
    }
}
