/*
 * Adds a grey translated lore line under the tooltip of a fixed set of mod items when the client
 * option is enabled. The set of items is resolved from registry suppliers the first time a tooltip
 * is shown and then cached. Each tooltip key is built from the item's registry path.
 */
package com.zalvaria.newbiomesmc.client;

import com.zalvaria.newbiomesmc.ClientConfig;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModItems;

import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * One-line lore under the listed mod items, grey like a vanilla description; gated by the client
 * option. Keys are tooltip.new_biomes_mc.&lt;item path&gt;.
 */
@EventBusSubscriber(modid = "new_biomes_mc", value = Dist.CLIENT)
public final class ItemTooltips {
	/**
	 * A cached, unmodifiable set that stays null until the first tooltip event.
	 */
	private static Set<Item> items;

	private static Set<Item> items() {
		if (items == null) {
			// Resolving the suppliers is deferred until tooltip time, when registration has
			// finished. Each supplier's value is cast to ItemLike so blocks and items both become
			// an Item.
			items = Stream.<Supplier<?>>of(
							ModBlocks.JALAPENO_SEED_0, ModBlocks.MAGIC_BERRY_SEED, ModBlocks.COBALT_STRAWBERRY_SEED,
							ModBlocks.SPECIAL_SEED, ModBlocks.COPPER_SPICY_TABLE,
							ModItems.JALAPENO, ModItems.MAGIC_BERRYY, ModItems.COBALT_BERRY,
							ModItems.TOTEM_OF_VITALITY, ModItems.END_CHARGE, ModItems.INFUSED_DIAMOND,
							ModItems.PURE_HONEY_BUCKET, ModItems.MINT_LEMON, ModItems.MINT_LEMON_SPROUT,
							ModItems.HONEY_BREAD, ModItems.FROSTBERRY, ModItems.FROST_SHARD)
					.map(holder -> ((ItemLike) holder.get()).asItem())
					.collect(Collectors.toUnmodifiableSet());
		}
		return items;
	}

	private ItemTooltips() {}

	@SubscribeEvent
	public static void onTooltip(ItemTooltipEvent event) {
		// The config is checked on every event, so toggling the option takes effect without a
		// restart.
		if (!ClientConfig.ITEM_TOOLTIPS.get()) {
			return;
		}
		final var item = event.getItemStack().getItem();
		if (items().contains(item)) {
			// Only the path of the registry key is used, so the key always carries the fixed mod
			// prefix shown below.
			final var id = BuiltInRegistries.ITEM.getKey(item).getPath();
			event.getToolTip().add(Component.translatable("tooltip.new_biomes_mc." + id)
					.withStyle(ChatFormatting.GRAY));
		}
	}
}
