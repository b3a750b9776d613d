// Stand-in for the host: Minecraft's ConfiguredWorldCarver.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC> {}
