// Stand-in for the host: Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item AIR = add("air", new BlockItem(Blocks.AIR, new Item.Properties()));
    public static final Item FLOWER_POT = add("flower_pot", new BlockItem(Blocks.FLOWER_POT, new Item.Properties()));
    public static final Item BONE_MEAL = add("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item APPLE = add("apple"), BOOK = add("book"), ENCHANTED_BOOK = add("enchanted_book"),
            BREAD = add("bread"), BUCKET = add("bucket"), BLACKSTONE = add("blackstone"), BLUE_ICE = add("blue_ice"),
            COPPER_INGOT = add("copper_ingot"), IRON_INGOT = add("iron_ingot"), DIAMOND = add("diamond"),
            DIAMOND_CHESTPLATE = add("diamond_chestplate"), EMERALD = add("emerald"), STICK = add("stick"),
            GOLDEN_APPLE = add("golden_apple"), ENCHANTED_GOLDEN_APPLE = add("enchanted_golden_apple"),
            HONEYCOMB = add("honeycomb"), HONEY_BOTTLE = add("honey_bottle"), TOTEM_OF_UNDYING = add("totem_of_undying"),
            NETHERITE_INGOT = add("netherite_ingot"), NETHERITE_HELMET = add("netherite_helmet"),
            NETHERITE_CHESTPLATE = add("netherite_chestplate"), NETHERITE_LEGGINGS = add("netherite_leggings"),
            NETHERITE_BOOTS = add("netherite_boots"), NETHERITE_SWORD = add("netherite_sword"),
            NETHERITE_PICKAXE = add("netherite_pickaxe"), NETHERITE_AXE = add("netherite_axe"),
            NETHERITE_SHOVEL = add("netherite_shovel"),
            NETHERITE_UPGRADE_SMITHING_TEMPLATE = add("netherite_upgrade_smithing_template"),
            SILENCE_ARMOR_TRIM_SMITHING_TEMPLATE = add("silence_armor_trim_smithing_template");

    private Items() {}

    /**
     * Every item added by name alone is a plain Item with default properties, unlike Minecraft,
     * where for example the netherite tools are sword, pickaxe and axe items and blackstone is a
     * block item.
     */
    private static Item add(String name) { return add(name, new Item(new Item.Properties())); }
    private static Item add(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, name, item); }
}
