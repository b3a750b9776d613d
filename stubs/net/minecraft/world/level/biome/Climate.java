// Stand-in for the host: Minecraft's Climate.
package net.minecraft.world.level.biome;

/**
 * The point holds plain floats here; Minecraft's point holds a Climate.Parameter range for each of
 * the six axes.
 */
public class Climate {
    /** A plain point; the stand-in's vanilla layout (Biomes.OVERWORLD) gives each biome its own. */
    public record ParameterPoint(float temperature, float humidity, float continentalness, float erosion,
                                 float depth, float weirdness, long offset) {}
}
