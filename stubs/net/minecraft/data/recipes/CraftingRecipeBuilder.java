// Stand-in for the host: Minecraft's CraftingRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class CraftingRecipeBuilder {
    protected final JsonObject json = new JsonObject();
    protected final Item result;

    protected CraftingRecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.result = result.asItem();
        json.addProperty("type", type);
        if (category != null) json.addProperty("category", category.book);
        JsonObject out = new JsonObject();
        out.addProperty("count", count);
        out.addProperty("id", BuiltInRegistries.ITEM.getKey(this.result).toString());
        json.add("result", out);
    }

    public Item getResult() { return result; }

    public void save(RecipeOutput out, ResourceLocation id) {
        out.accept(id, json);
    }

    static JsonObject item(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return json;
    }

    /** One item as an object, several as an array of alternatives. */
    static JsonElement ingredient(Ingredient ingredient) {
        ItemStack[] stacks = ingredient.getItems();
        if (stacks.length == 1) return item(stacks[0].getItem());
        JsonArray array = new JsonArray();
        for (ItemStack stack : stacks) array.add(item(stack.getItem()));
        return array;
    }
}
