// Stand-in for Minecraft's NormalNoise: only its key type.
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {
    public record NoiseParameters() {}
}
