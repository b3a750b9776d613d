/*
 * Registers a jeweler villager profession and the point-of-interest type that serves as its
 * workstation, under the "new_biomes_mc" namespace. Both objects are created lazily by their
 * deferred registers, and the profession looks the POI up by key. Neither holder is bound until
 * register has attached both registers to the mod event bus.
 */
package com.zalvaria.newbiomesmc.registry;

import com.google.common.collect.ImmutableSet;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModVillagers {

    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, "new_biomes_mc");
    public static final DeferredRegister<VillagerProfession> PROFESSIONS =
            DeferredRegister.create(Registries.VILLAGER_PROFESSION, "new_biomes_mc");

    /**
     * The supplier reads ModBlocks.COPPER_SPICY_TABLE only when the registry event runs, so that
     * block must already be registered by then. Every block state of the table counts as this POI,
     * and the two 1 arguments give one ticket and a valid range of 1.
     */
    public static final DeferredHolder<PoiType, PoiType> JEWELER_POI = POI_TYPES.register("jeweler",
            () -> new PoiType(
                    ImmutableSet.copyOf(ModBlocks.COPPER_SPICY_TABLE.get().getStateDefinition().getPossibleStates()),
                    1, 1));

    /**
     * Both predicates test for the jeweler POI key, so the same table is the site a villager
     * acquires and the site it holds. The empty sets mean it requests no items and uses no
     * secondary POI.
     */
    public static final DeferredHolder<VillagerProfession, VillagerProfession> JEWELER =
            PROFESSIONS.register("jeweler",
                    () -> new VillagerProfession("jeweler",
                            holder -> holder.is(JEWELER_POI.getKey()),
                            holder -> holder.is(JEWELER_POI.getKey()),
                            ImmutableSet.of(), ImmutableSet.of(),
                            SoundEvents.VILLAGER_WORK_WEAPONSMITH));

    /**
     * Both registers must be attached here, or get() on either holder fails at runtime.
     */
    public static void register(IEventBus modBus) {
        POI_TYPES.register(modBus);
        PROFESSIONS.register(modBus);
    }

    private ModVillagers() {
    }
}
