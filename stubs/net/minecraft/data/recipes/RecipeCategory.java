// Stand-in for the host: Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building"), DECORATIONS("misc"), REDSTONE("redstone"), TOOLS("equipment"),
    COMBAT("equipment"), FOOD("misc"), MISC("misc");

    /** The recipe book category written into crafting recipes. */
    final String book;

    RecipeCategory(String book) {
        this.book = book;
    }
}
