// Stand-in for Minecraft's ConfiguredWorldCarver: only its type.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC> {}
