// Stand-in for the host: Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

    RecipeBuilder group(String group);

    Item getResult();

    void save(RecipeOutput out, ResourceLocation id);

    /** The recipe is named after its result item. */
    default void save(RecipeOutput out) {
        save(out, BuiltInRegistries.ITEM.getKey(getResult()));
    }
}
