package com.zalvaria.newbiomesmc;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Common config. The region weight sets how common the mod biomes are in the Overworld.
 */
public final class Config {

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Accepted range is 1 to 50, with a default of 4.
     */
    public static final ModConfigSpec.IntValue REGION_WEIGHT = BUILDER
            .comment(
                    "Weight of the New Biomes MC TerraBlender region in the Overworld.",
                    "Higher values make the mod biomes more common compared to vanilla and other biome mods.",
                    "Only affects newly generated chunks.")
            .defineInRange("worldgen.regionWeight", 4, 1, 50);

    /**
     * Built after REGION_WEIGHT is defined, so the spec includes it.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private Config() {
    }
}
