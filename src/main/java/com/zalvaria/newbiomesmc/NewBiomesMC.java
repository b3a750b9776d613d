/*
 * Mod entry point: the loader constructs it with the mod event bus and container, and the
 * constructor hooks up every deferred registry, two bus listeners and both config specs before any
 * game content exists. When common setup fires, queued work registers flammability and flower
 * pots, adds an Overworld TerraBlender region with the configured weight and installs the mod's
 * Overworld surface rules. The static id helper builds resource locations in the mod namespace for
 * the rest of the code.
 */
package com.zalvaria.newbiomesmc;

import com.zalvaria.newbiomesmc.item.ModArmorMaterials;
import com.zalvaria.newbiomesmc.network.ModNetwork;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModCreativeTabs;
import com.zalvaria.newbiomesmc.registry.ModEffects;
import com.zalvaria.newbiomesmc.registry.ModEntities;
import com.zalvaria.newbiomesmc.registry.ModFluids;
import com.zalvaria.newbiomesmc.registry.ModItems;
import com.zalvaria.newbiomesmc.registry.ModParticles;
import com.zalvaria.newbiomesmc.registry.ModSounds;
import com.zalvaria.newbiomesmc.registry.ModVillagers;
import com.zalvaria.newbiomesmc.worldgen.ModRegion;
import com.zalvaria.newbiomesmc.worldgen.ModSurfaceRules;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

@Mod(NewBiomesMC.MOD_ID)
public final class NewBiomesMC {

    public static final String MOD_ID = "new_biomes_mc";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Each register call only hooks a deferred register onto the mod bus, so its entries are
     * created later when the registry events fire, not here.
     */
    public NewBiomesMC(IEventBus modBus, ModContainer container) {
        ModSounds.SOUNDS.register(modBus);
        ModBlocks.BLOCKS.register(modBus);
        ModItems.register(modBus);
        ModFluids.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        ModEffects.EFFECTS.register(modBus);
        ModParticles.PARTICLES.register(modBus);
        ModVillagers.register(modBus);
        ModArmorMaterials.MATERIALS.register(modBus);
        ModCreativeTabs.TABS.register(modBus);

        modBus.addListener(this::commonSetup);
        // ModNetwork::register is attached as a mod-bus listener, so the event it handles is set
        // by that method's parameter type.
        modBus.addListener(ModNetwork::register);

        // COMMON holds the world-generation weight and CLIENT the visual switches; both SPEC
        // fields are already built by their classes' static initializers.
        container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        container.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the block so these calls run one at a time on the main thread instead
        // of in parallel with other mods' setup.
        event.enqueueWork(() -> {
            ModBlocks.registerFlammability();
            ModBlocks.registerFlowerPots();
            // The weight is read once here, so a later change to regionWeight has no effect on the
            // registered region until the next launch.
            Regions.register(new ModRegion(id("overworld"), Config.REGION_WEIGHT.get()));
            SurfaceRuleManager.addSurfaceRules(
                    SurfaceRuleManager.RuleCategory.OVERWORLD, MOD_ID, ModSurfaceRules.overworld());
        });
    }

    /**
     * For example, id("overworld") gives new_biomes_mc:overworld; a path with characters a
     * resource location rejects makes fromNamespaceAndPath throw.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
