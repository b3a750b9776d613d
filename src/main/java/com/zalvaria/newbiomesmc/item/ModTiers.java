package com.zalvaria.newbiomesmc.item;

import com.zalvaria.newbiomesmc.registry.ModItems;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

/**
 * Tool tiers for the mod's gear.
 */
public final class ModTiers {

    /** Mines what diamond tools mine; repaired with rubies. */
    public static final Tier RUBY = new SimpleTier(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1600, 8.5f, 3.5f, 11, () -> Ingredient.of(ModItems.RUBY.get()));

    /** Mines what netherite tools mine; repaired with netherite ingots. */
    public static final Tier BLOODY = new SimpleTier(
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 4200, 15.0f, 6.0f, 20, () -> Ingredient.of(Items.NETHERITE_INGOT));

    private ModTiers() {}
}
