/*
 * Registers the pure honey fluid type and its source and flowing fluids through two deferred
 * registers, so nothing is built until the registries fire. Both fluids are built from the same
 * properties helper, which links them to each other, to the fluid type, and to a bucket item and a
 * block declared in the other registry classes. Every link is passed as an unresolved holder,
 * which lets these fields refer to one another regardless of which resolves first. Nothing here
 * exists in the game until register has attached both registers to the mod event bus.
 */
package com.zalvaria.newbiomesmc.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Custom fluids: the pure honey fluid type with its source and flowing forms.
 */
public final class ModFluids {
    /**
     * Both registers must stay above every field that registers into them, since static fields
     * initialize in textual order and a later declaration would still be null when those
     * initializers run.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "new_biomes_mc");
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(Registries.FLUID, "new_biomes_mc");

    /**
     * Physical settings apply to both fluid forms, because each one points back to this type
     * through the shared properties; a fall distance modifier of zero means landing in it cancels
     * fall damage.
     */
    public static final DeferredHolder<FluidType, FluidType> PURE_HONEY_TYPE =
            FLUID_TYPES.register("pure_honey", () -> new FluidType(FluidType.Properties.create()
                    .descriptionId("block.new_biomes_mc.pure_honey")
                    .fallDistanceModifier(0.0F)
                    .canExtinguish(true)
                    .supportsBoating(true)
                    .canHydrate(true)
                    .motionScale(0.0035)
                    .density(1500)
                    .viscosity(4000)
                    .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL)
                    .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)
                    .sound(SoundActions.FLUID_VAPORIZE, SoundEvents.FIRE_EXTINGUISH)));

    public static final DeferredHolder<Fluid, FlowingFluid> PURE_HONEY =
            FLUIDS.register("pure_honey", () -> new BaseFlowingFluid.Source(properties()));
    public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_PURE_HONEY =
            FLUIDS.register("flowing_pure_honey", () -> new BaseFlowingFluid.Flowing(properties()));

    /**
     * Called once per fluid supplier, so each fluid gets its own Properties. It takes the holders
     * themselves rather than their values, because when the source supplier runs, the flowing
     * holder may not be resolved yet. Each block of spread loses two levels, and it looks at most
     * two blocks ahead for a downward edge to flow toward.
     */
    private static BaseFlowingFluid.Properties properties() {
        return new BaseFlowingFluid.Properties(PURE_HONEY_TYPE, PURE_HONEY, FLOWING_PURE_HONEY)
                .explosionResistance(100.0F)
                .tickRate(30)
                .slopeFindDistance(2)
                .levelDecreasePerBlock(2)
                .bucket(ModItems.PURE_HONEY_BUCKET)
                .block(ModBlocks.PURE_HONEY);
    }

    private ModFluids() {
    }

    /**
     * Call this once, during mod construction, with the mod bus; a DeferredRegister can be
     * attached to only one bus.
     */
    public static void register(IEventBus modBus) {
        FLUID_TYPES.register(modBus);
        FLUIDS.register(modBus);
    }
}
