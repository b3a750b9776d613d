/*
 * Builds the ruby upgrade smithing template from five translatable texts under one key prefix and
 * vanilla's empty-slot icons. rubyUpgrade returns a new item on each call, and icon turns a sprite
 * name into a vanilla texture location.
 */
package com.zalvaria.newbiomesmc.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SmithingTemplateItem;

/**
 * The ruby upgrade smithing template: a netherite piece plus the matching ruby piece gives the
 * bloody piece (see ModRecipeProvider).
 */
public final class ModSmithingTemplates {
    /**
     * Ends in a dot so each suffix completes a key: KEY + "title" gives
     * item.new_biomes_mc.smithing_template.ruby_upgrade.title. The language file needs all five
     * suffixes.
     */
    private static final String KEY = "item.new_biomes_mc.smithing_template.ruby_upgrade.";

    public static SmithingTemplateItem rubyUpgrade() {
        // Both slots take armor or a weapon/tool, so they share the empty-slot icons.
        List<ResourceLocation> icons = List.of(icon("empty_armor_slot_helmet"), icon("empty_armor_slot_chestplate"),
                icon("empty_armor_slot_leggings"), icon("empty_armor_slot_boots"),
                icon("empty_slot_sword"), icon("empty_slot_pickaxe"), icon("empty_slot_axe"),
                icon("empty_slot_shovel"));
        // Styled as the vanilla templates: blue details, a grey title, plain slot hints.
        return new SmithingTemplateItem(
                Component.translatable(KEY + "applies_to").withStyle(ChatFormatting.BLUE),
                Component.translatable(KEY + "ingredients").withStyle(ChatFormatting.BLUE),
                Component.translatable(KEY + "title").withStyle(ChatFormatting.GRAY),
                Component.translatable(KEY + "base_slot_description"),
                Component.translatable(KEY + "additions_slot_description"),
                icons, icons);
    }

    private static ResourceLocation icon(String name) {
        // Uses the minecraft namespace, so "empty_slot_sword" becomes
        // minecraft:item/empty_slot_sword, a vanilla sprite that needs no texture from the mod.
        return ResourceLocation.withDefaultNamespace("item/" + name);
    }

    private ModSmithingTemplates() {}
}
