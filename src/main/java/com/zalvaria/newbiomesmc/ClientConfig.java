/*
 * Builds the client-only config spec from two boolean switches under a visuals section, both on by
 * default, which other code reads through their BooleanValue handles.
 */
package com.zalvaria.newbiomesmc;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Client-side visual preferences. Players can switch off particles/tooltips without
 * touching worldgen (those live in {@link Config}).
 */
public final class ClientConfig {

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue AMBIENT_PARTICLES = BUILDER
            .comment("Show the ambient particles of the mod biomes (magic sparkles, embers, spores, falling leaves).")
            .define("visuals.ambientParticles", true);

    public static final ModConfigSpec.BooleanValue ITEM_TOOLTIPS = BUILDER
            .comment("Show short help tooltips on seeds, food and special items.")
            .define("visuals.itemTooltips", true);

    /**
     * build() must come after every define call, because values defined on BUILDER later would not
     * be part of SPEC.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private ClientConfig() {
    }
}
