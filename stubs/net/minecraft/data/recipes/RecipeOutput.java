// Stand-in for the host: Minecraft's RecipeOutput.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
    /**
     * Takes JSON, not a Recipe and its advancement.
     */
    void accept(ResourceLocation id, JsonObject recipe);
}
