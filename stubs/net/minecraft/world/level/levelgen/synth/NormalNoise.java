// Stand-in for the host: Minecraft's NormalNoise.
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {
    public record NoiseParameters() {}
}
