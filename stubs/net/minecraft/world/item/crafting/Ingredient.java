// Stand-in for the host: Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public record Ingredient(List<Item> items, TagKey<Item> tag) implements Predicate<ItemStack> {
    public static Ingredient of(ItemLike... items) { return new Ingredient(Stream.of(items).map(ItemLike::asItem).toList(), null); }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }
    /**
     * With no items and no tag this matches nothing, unlike Minecraft, where it matches an empty
     * stack.
     */
    @Override
    public boolean test(ItemStack stack) { return tag != null ? stack.is(tag) : items.contains(stack.getItem()); }

    public ItemStack[] getItems() {
        List<Item> all = new ArrayList<>(items);
        if (tag != null) BuiltInRegistries.ITEM.getTagOrEmpty(tag).forEach(holder -> all.add(holder.value()));
        return all.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }
}
