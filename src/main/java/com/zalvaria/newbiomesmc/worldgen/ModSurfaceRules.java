package com.zalvaria.newbiomesmc.worldgen;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Noises;
import net.minecraft.world.level.levelgen.SurfaceRules;

/**
 * Surface (and underwater-floor) composition for our biomes.
 */
public final class ModSurfaceRules {

    private static final SurfaceRules.RuleSource SAND = SurfaceRules.state(Blocks.SAND.defaultBlockState());
    private static final SurfaceRules.RuleSource PODZOL = SurfaceRules.state(Blocks.PODZOL.defaultBlockState());
    /**
     * Coarse dirt claims dry Cursed floors where surface noise is at least 0.25. Podzol is tested
     * second, so it only gets noise from -0.1 up to 0.25. Below -0.1 neither rule yields a block.
     */
    private static final SurfaceRules.RuleSource COARSE_DIRT = SurfaceRules.state(Blocks.COARSE_DIRT.defaultBlockState());
    /**
     * Packed ice is tested before snow, so it wins wherever packed-ice noise lies in 0.0..0.2.
     * Elsewhere snow blocks need surface noise of at least 0.2.
     */
    private static final SurfaceRules.RuleSource PACKED_ICE = SurfaceRules.state(Blocks.PACKED_ICE.defaultBlockState());
    private static final SurfaceRules.RuleSource SNOW_BLOCK = SurfaceRules.state(Blocks.SNOW_BLOCK.defaultBlockState());

    /** The overworld composition, applied above the preliminary surface: SAND on underwater
     *  floors of the Cobalt and Sad Forests, COARSE DIRT or PODZOL by surface noise on dry
     *  floors of the Cursed Forest, and PACKED ICE or SNOW BLOCK by noise on dry floors of
     *  the Frost Tundra. */
    public static SurfaceRules.RuleSource overworld() {
        // Cobalt + Sad: sand on floors below water.
        SurfaceRules.RuleSource sand = SurfaceRules.ifTrue(
                SurfaceRules.isBiome(ModBiomes.COBALT_FOREST, ModBiomes.SAD_FOREST),
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR,
                        SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.waterBlockCheck(-1, 0)), SAND)));
        // Cursed Forest: coarse dirt where surface noise is high, podzol where it is moderate.
        SurfaceRules.RuleSource mud = SurfaceRules.ifTrue(SurfaceRules.isBiome(ModBiomes.CURSED_FOREST),
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR,
                        SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(-1, 0),
                                SurfaceRules.sequence(
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.SURFACE, 0.25),
                                                COARSE_DIRT),
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.SURFACE, -0.1),
                                                PODZOL)))));
        // Frost Tundra: packed ice in a band of packed-ice noise, else snow blocks where surface noise is high.
        SurfaceRules.RuleSource frost = SurfaceRules.ifTrue(SurfaceRules.isBiome(ModBiomes.FROST_TUNDRA),
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR,
                        SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(-1, 0),
                                SurfaceRules.sequence(
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.PACKED_ICE, 0.0, 0.2),
                                                PACKED_ICE),
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.SURFACE, 0.2),
                                                SNOW_BLOCK)))));
        // sequence uses the first child that yields a block. Since sand, mud and frost each test
        // different biomes, at most one applies to a position and their order does not matter.
        // Without the preliminary-surface guard they would also apply below the terrain surface.
        return SurfaceRules.sequence(SurfaceRules.ifTrue(SurfaceRules.abovePreliminarySurface(),
                SurfaceRules.sequence(sand, mud, frost)));
    }

    private ModSurfaceRules() {}
}
