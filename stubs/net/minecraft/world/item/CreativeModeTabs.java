// Stand-in for the host: Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = tab("building_blocks"),
            COLORED_BLOCKS = tab("colored_blocks"), NATURAL_BLOCKS = tab("natural_blocks"),
            FUNCTIONAL_BLOCKS = tab("functional_blocks"), REDSTONE_BLOCKS = tab("redstone_blocks"),
            TOOLS_AND_UTILITIES = tab("tools_and_utilities"), COMBAT = tab("combat"),
            FOOD_AND_DRINKS = tab("food_and_drinks"), INGREDIENTS = tab("ingredients"), SPAWN_EGGS = tab("spawn_eggs");

    private CreativeModeTabs() {}

    private static ResourceKey<CreativeModeTab> tab(String name) {
        var key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("minecraft", name));
        // No icon or own items here, unlike Minecraft, which fills each tab with its vanilla
        // entries.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key,
                CreativeModeTab.builder().title(Component.translatable("itemGroup." + name)).build());
        return key;
    }
}
