/*
 * Adds a "main" creative tab for the mod and also slots the mod's blocks and items into the
 * vanilla creative tabs. TABS owns the tab, whose display lambda runs each time the tab's contents
 * are rebuilt and lists every wood-set block, then ores, crops, food, materials, gear and spawn
 * eggs in a fixed order. onBuildVanillaTabs runs once for each tab being filled and, by the tab's
 * key, appends a subset of those same entries. Both paths call get() on holders from ModBlocks and
 * ModItems, so those entries must already be registered when tab contents are built.
 */
package com.zalvaria.newbiomesmc.registry;

import com.zalvaria.newbiomesmc.block.WoodSet;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = "new_biomes_mc")
public final class ModCreativeTabs {

    /**
     * The tab exists only once this deferred register is attached to the mod event bus and fires;
     * until then MAIN cannot be resolved.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "new_biomes_mc");

    /**
     * The outer supplier runs once at registration, but the displayItems lambda inside it runs
     * again on every contents rebuild, so the holders it reads are resolved late, not when the
     * class loads.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main",
            () -> {
                // The icon is a supplier so the sapling holder is read only when the icon is
                // drawn, after blocks exist; withTabsBefore places this tab after the vanilla
                // spawn-egg tab in the tab list.
                CreativeModeTab.Builder b = CreativeModeTab.builder()
                        .title(Component.translatable("itemGroup.new_biomes_mc.main"))
                        .icon(() -> new ItemStack(ModBlocks.SPICY.sapling.get()))
                        .withTabsBefore(CreativeModeTabs.SPAWN_EGGS);
                // Entries appear in the tab in exactly the order accept is called below; vanilla
                // rejects the same stack added twice to one tab with an exception, so each item
                // must appear only once in this lambda.
                b.displayItems((params, out) -> {
                    // Wood blocks come first, grouped set by set in WOOD_SETS order, and within a
                    // set in whatever order blocks() returns them.
                    for (WoodSet w : ModBlocks.WOOD_SETS) {
                        for (DeferredBlock<Block> block : w.blocks()) {
                            out.accept(block.get());
                        }
                    }
                    // After all wood sets come the ores, then crop blocks interleaved with their
                    // produce, then foods, the honey bucket and the copper table.
                    out.accept(ModBlocks.RUBI_ORE.get());
                    out.accept(ModBlocks.DEEPSLATE_RUBY_ORE.get());
                    out.accept(ModBlocks.SPECIAL_SEED.get());
                    out.accept(ModBlocks.MAGIC_BERRY_OFF.get());
                    out.accept(ModBlocks.COBALT_STRAWBERRY.get());
                    out.accept(ModBlocks.APPLE.get());
                    out.accept(ModBlocks.JALAPENO_SEED_0.get());
                    out.accept(ModItems.JALAPENO.get());
                    out.accept(ModBlocks.MAGIC_BERRY_SEED.get());
                    out.accept(ModItems.MAGIC_BERRYY.get());
                    out.accept(ModBlocks.COBALT_STRAWBERRY_SEED.get());
                    out.accept(ModItems.COBALT_BERRY.get());
                    out.accept(ModItems.MINT_LEMON_SPROUT.get());
                    out.accept(ModItems.MINT_LEMON.get());
                    out.accept(ModItems.FROSTBERRY.get());
                    out.accept(ModItems.HONEY_BREAD.get());
                    out.accept(ModItems.FROST_SHARD.get());
                    out.accept(ModItems.PURE_HONEY_BUCKET.get());
                    out.accept(ModBlocks.COPPER_SPICY_TABLE.get());
                    // Matériaux.
                    out.accept(ModItems.RUBY.get());
                    // Crafting materials sit between the ruby and the gear list so that they read
                    // as the inputs for the tiers that follow.
                    out.accept(ModItems.END_CHARGE.get());
                    out.accept(ModItems.INFUSED_DIAMOND.get());
                    out.accept(ModItems.RUBY_UPGRADE_SMITHING_TEMPLATE.get());
                    // The varargs helper keeps the long gear list in one call; items land in
                    // argument order: ruby tier, bloody tier, End Charge armor, totem, then the
                    // six spawn eggs.
                    acceptAll(out,
                            // Outils & armures tiers 1.
                            ModItems.RUBY_SWORD, ModItems.RUBY_PICKAXE, ModItems.RUBY_AXE, ModItems.RUBY_SHOVEL,
                            ModItems.RUBY_ARMOR_HELMET, ModItems.RUBY_ARMOR_CHESTPLATE,
                            ModItems.RUBY_ARMOR_LEGGINGS, ModItems.RUBY_ARMOR_BOOTS,
                            // Outils & armures tiers 2 (sang).
                            ModItems.BLOODY_SWORD, ModItems.BLOODY_PICKAXE, ModItems.BLOODY_AXE,
                            ModItems.BLOODY_SHOVEL, ModItems.BLOODY_HELMET, ModItems.BLOODY_CHESTPLATE,
                            ModItems.BLOODY_LEGGINGS, ModItems.BLOODY_BOOTS,
                            // Tiers 2 améliorées via End Charge.
                            ModItems.END_CHARGE_BLOODY_HELMET, ModItems.END_CHARGE_BLOODY_CHESTPLATE,
                            ModItems.END_CHARGE_BLOODY_LEGGINGS, ModItems.END_CHARGE_BLOODY_BOOTS,
                            // Amulette.
                            ModItems.TOTEM_OF_VITALITY,
                            // Œufs à invocation.
                            ModItems.STAR_SPAWN_EGG, ModItems.IRON_TOTEM_SPAWN_EGG,
                            ModItems.MINTLING_SPAWN_EGG, ModItems.GIANT_BUMBLEBEE_SPAWN_EGG,
                            ModItems.CRYSTAL_FOX_SPAWN_EGG, ModItems.ALBINO_ENDERMAN_SPAWN_EGG);
                });
                // Building here freezes title, icon, ordering and generator into the registered
                // tab; the generator itself has not run yet.
                return b.build();
            });

    /** Ajoute une liste d'items (suppliers) à un output de tab de création. */
    @SafeVarargs
    private static void acceptAll(CreativeModeTab.Output out, Supplier<? extends ItemLike>... items) {
        // Each supplier is resolved only now, at display time, in argument order; an empty
        // argument list adds nothing.
        for (Supplier<? extends ItemLike> item : items) {
            out.accept(item.get());
        }
    }

    /**
     * Ajoute aussi nos blocs et items aux onglets vanilla correspondants.
     */
    @SubscribeEvent
    public static void onBuildVanillaTabs(BuildCreativeModeTabContentsEvent event) {
        // The event fires once per tab being populated; ResourceKey instances are interned, so the
        // == checks below match the vanilla constants, and any tab not listed gets nothing from
        // this mod.
        ResourceKey<CreativeModeTab> tab = event.getTabKey();

        if (tab == CreativeModeTabs.BUILDING_BLOCKS) {
            // Tous les blocs-pièces de nos bois, dans cet ordre : log, wood,
            // stripped_log, stripped_wood, planks, stairs, slab, fence, fence_gate, door,
            // trapdoor, pressure_plate, button.
            for (WoodSet w : ModBlocks.WOOD_SETS) {
                // An explicit list fixes the building-block order regardless of what blocks()
                // returns, and leaves out leaves and saplings, which go to the natural tab; logs
                // are listed in both tabs, which is allowed because they are different tabs.
                for (DeferredBlock<Block> b : List.of(
                        w.log, w.wood, w.strippedLog, w.strippedWood, w.planks,
                        w.stairs, w.slab, w.fence, w.fenceGate, w.door, w.trapdoor,
                        w.pressurePlate, w.button)) {
                    event.accept(b.get());
                }
            }
        } else if (tab == CreativeModeTabs.NATURAL_BLOCKS) {
            // Entries interleave per set: with two sets the order is log1, leaves1, sapling1,
            // log2, leaves2, sapling2.
            for (WoodSet w : ModBlocks.WOOD_SETS) {
                event.accept(w.log.get());
                event.accept(w.leaves.get());
                event.accept(w.sapling.get());
            }
            // Ores and the three seed blocks follow all wood entries.
            event.accept(ModBlocks.RUBI_ORE.get());
            event.accept(ModBlocks.DEEPSLATE_RUBY_ORE.get());
            event.accept(ModBlocks.JALAPENO_SEED_0.get());
            event.accept(ModBlocks.MAGIC_BERRY_SEED.get());
            event.accept(ModBlocks.COBALT_STRAWBERRY_SEED.get());
        } else if (tab == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            // Only the copper table counts as a functional block; nothing else from the mod is
            // added here.
            event.accept(ModBlocks.COPPER_SPICY_TABLE.get());
        } else if (tab == CreativeModeTabs.FOOD_AND_DRINKS) {
            // Only the edible items go here; the seed blocks stay in the natural tab.
            event.accept(ModItems.JALAPENO.get());
            event.accept(ModItems.MAGIC_BERRYY.get());
            event.accept(ModItems.COBALT_BERRY.get());
            event.accept(ModItems.MINT_LEMON.get());
            event.accept(ModItems.FROSTBERRY.get());
            event.accept(ModItems.HONEY_BREAD.get());
        } else if (tab == CreativeModeTabs.INGREDIENTS) {
            // Same four materials, in the same order as in the main tab.
            event.accept(ModItems.RUBY.get());
            event.accept(ModItems.END_CHARGE.get());
            event.accept(ModItems.INFUSED_DIAMOND.get());
            event.accept(ModItems.RUBY_UPGRADE_SMITHING_TEMPLATE.get());
        } else if (tab == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            // Seau en tête de section, puis les outils tiers 1/tiers 2.
            event.accept(ModItems.PURE_HONEY_BUCKET.get());
            // Tools run shovel, pickaxe, axe, ruby before bloody; swords are kept for the combat
            // tab instead.
            event.accept(ModItems.RUBY_SHOVEL.get());
            event.accept(ModItems.RUBY_PICKAXE.get());
            event.accept(ModItems.RUBY_AXE.get());
            event.accept(ModItems.BLOODY_SHOVEL.get());
            event.accept(ModItems.BLOODY_PICKAXE.get());
            event.accept(ModItems.BLOODY_AXE.get());
        } else if (tab == CreativeModeTabs.COMBAT) {
            // Épées en tête (tiers1 puis tiers2), puis armures non-améliorées par type,
            // puis les 4 pièces améliorées End Charge, puis le Totem (fin de section).
            event.accept(ModItems.RUBY_SWORD.get());
            event.accept(ModItems.BLOODY_SWORD.get());
            // Armor runs helmet to boots, the full ruby set first, then the bloody set.
            event.accept(ModItems.RUBY_ARMOR_HELMET.get());
            event.accept(ModItems.RUBY_ARMOR_CHESTPLATE.get());
            event.accept(ModItems.RUBY_ARMOR_LEGGINGS.get());
            event.accept(ModItems.RUBY_ARMOR_BOOTS.get());
            event.accept(ModItems.BLOODY_HELMET.get());
            event.accept(ModItems.BLOODY_CHESTPLATE.get());
            event.accept(ModItems.BLOODY_LEGGINGS.get());
            event.accept(ModItems.BLOODY_BOOTS.get());
            // The four End Charge pieces follow the plain bloody armor so that each upgrade sits
            // after its base tier.
            event.accept(ModItems.END_CHARGE_BLOODY_HELMET.get());
            event.accept(ModItems.END_CHARGE_BLOODY_CHESTPLATE.get());
            event.accept(ModItems.END_CHARGE_BLOODY_LEGGINGS.get());
            event.accept(ModItems.END_CHARGE_BLOODY_BOOTS.get());
            // Amulette, après les armures améliorées.
            event.accept(ModItems.TOTEM_OF_VITALITY.get());
        } else if (tab == CreativeModeTabs.SPAWN_EGGS) {
            // The six spawn eggs are added in the same order as in the main tab.
            event.accept(ModItems.STAR_SPAWN_EGG.get());
            event.accept(ModItems.IRON_TOTEM_SPAWN_EGG.get());
            event.accept(ModItems.MINTLING_SPAWN_EGG.get());
            event.accept(ModItems.GIANT_BUMBLEBEE_SPAWN_EGG.get());
            event.accept(ModItems.CRYSTAL_FOX_SPAWN_EGG.get());
            event.accept(ModItems.ALBINO_ENDERMAN_SPAWN_EGG.get());
        }
    }

    /**
     * Only static members are used, so instances are blocked.
     */
    private ModCreativeTabs() {
    }
}
