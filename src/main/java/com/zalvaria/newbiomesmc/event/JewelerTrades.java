package com.zalvaria.newbiomesmc.event;

import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModItems;
import com.zalvaria.newbiomesmc.registry.ModVillagers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

/**
 * Trades the Jeweler villager offers (see {@link com.zalvaria.newbiomesmc.registry.ModVillagers}).
 * Uses the NeoForge {@link BasicItemListing} (cost A + optional cost B → result) and an
 * ItemCost-based MerchantOffer listing for randomly enchanted books.
 */
@EventBusSubscriber(modid = "new_biomes_mc")
public final class JewelerTrades {

    /**
     * Every Jeweler listing below grants the same merchant experience per trade.
     */
    private static final int XP = 5;        // merchant experience granted per trade
    /**
     * Scales demand and reputation price changes. For the 32-emerald trade at demand 4: floor(32 ×
     * 4 × 0.05) = 6 extra emeralds.
     */
    private static final float PRICE = 0.05f; // price multiplier

    private JewelerTrades() {}

    @SubscribeEvent
    public static void onVillagerTrades(VillagerTradesEvent event) {
        // Every other profession's trade lists are left untouched.
        if (event.getType() != ModVillagers.JEWELER.get()) return;
        // Lists keyed by level 1 to 5; level 3 gets no additions. The enchanted-book listing rolls
        // a new level-15 enchantment each time it creates an offer, and that offer allows a single
        // use.
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

        // Level 1 — NOVICE
        List<VillagerTrades.ItemListing> novice = trades.get(1);
        // 32 emeralds → 8 rubies
        novice.add(new BasicItemListing(new ItemStack(Items.EMERALD, 32),
                new ItemStack(ModItems.RUBY.get(), 8), 5, XP, PRICE));
        // 16 rubies + a book → a randomly enchanted book
        novice.add((trader, random) -> new MerchantOffer(
                new ItemCost(ModItems.RUBY.get(), 16),
                Optional.of(new ItemCost(Items.BOOK)),
                EnchantmentHelper.enchantItem(random, new ItemStack(Items.BOOK), 15,
                        trader.level().registryAccess(), Optional.empty()),
                1, XP, PRICE));

        // Level 2 — APPRENTICE
        List<VillagerTrades.ItemListing> apprentice = trades.get(2);
        // Bucket + 8 honeycombs → bucket of pure honey
        apprentice.add(new BasicItemListing(new ItemStack(Items.BUCKET),
                new ItemStack(Items.HONEYCOMB, 8), new ItemStack(ModItems.PURE_HONEY_BUCKET.get()),
                10, XP, PRICE));
        // Golden apple + enchanted book → enchanted golden apple
        apprentice.add(new BasicItemListing(new ItemStack(Items.GOLDEN_APPLE),
                new ItemStack(Items.ENCHANTED_BOOK), new ItemStack(Items.ENCHANTED_GOLDEN_APPLE),
                2, XP, PRICE));

        // Level 4 — EXPERT
        List<VillagerTrades.ItemListing> expert = trades.get(4);
        // Diamond chestplate + netherite ingot → new netherite chestplate
        expert.add(new BasicItemListing(new ItemStack(Items.DIAMOND_CHESTPLATE),
                new ItemStack(Items.NETHERITE_INGOT), new ItemStack(Items.NETHERITE_CHESTPLATE),
                1, XP, PRICE));
        // 32 spicy logs → 3 jalapeño seeds
        expert.add(new BasicItemListing(new ItemStack(ModBlocks.SPICY.log.get(), 32),
                new ItemStack(ModBlocks.JALAPENO_SEED_0.get(), 3),
                10, XP, PRICE));

        // Level 5 — MASTER
        List<VillagerTrades.ItemListing> master = trades.get(5);
        // 32 rubies + 8 netherite ingots → a totem of undying
        master.add(new BasicItemListing(new ItemStack(ModItems.RUBY.get(), 32),
                new ItemStack(Items.NETHERITE_INGOT, 8), new ItemStack(Items.TOTEM_OF_UNDYING),
                10, XP, PRICE));
    }
}
