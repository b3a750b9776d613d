// Stand-in for Minecraft's Noises.
package net.minecraft.world.level.levelgen;

import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class Noises {
    public static final ResourceKey<NormalNoise.NoiseParameters> SURFACE = key("surface");
    public static final ResourceKey<NormalNoise.NoiseParameters> PACKED_ICE = key("packed_ice");

    private static ResourceKey<NormalNoise.NoiseParameters> key(String name) {
        return ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("worldgen/noise")),
                ResourceLocation.withDefaultNamespace(name));
    }
}
