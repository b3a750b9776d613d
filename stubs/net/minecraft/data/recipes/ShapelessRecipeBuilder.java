// Stand-in for the host: Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.advancements.Criterion;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder implements RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shapeless", category, result, count);
        json.add("ingredients", ingredients);
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(category, result, 1);
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        ingredients.add(item(item));
        return this;
    }

    public ShapelessRecipeBuilder requires(Ingredient ingredient) {
        ingredients.add(ingredient(ingredient));
        return this;
    }

    public ShapelessRecipeBuilder requires(TagKey<Item> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.location().toString());
        ingredients.add(json);
        return this;
    }

    /**
     * The criterion is discarded, while Minecraft's save throws when none was given.
     */
    @Override
    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { return this; }

    @Override
    public ShapelessRecipeBuilder group(String group) {
        json.addProperty("group", group);
        return this;
    }
}
