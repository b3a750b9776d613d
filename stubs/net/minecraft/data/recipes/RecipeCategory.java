// Stand-in for Minecraft's RecipeCategory (the host is not available here): only what this mod calls.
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
