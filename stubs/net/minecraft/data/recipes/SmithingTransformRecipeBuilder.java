// Stand-in for the host: Minecraft's SmithingTransformRecipeBuilder.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Criterion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder extends CraftingRecipeBuilder {
    private SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, Item result) {
        super("minecraft:smithing_transform", null, result, 1);
        json.add("template", ingredient(template));
        json.add("base", ingredient(base));
        json.add("addition", ingredient(addition));
    }

    public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition,
                                                          RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, result);
    }

    /**
     * The criterion is discarded, while Minecraft's save throws when none was given.
     */
    public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) { return this; }
}
