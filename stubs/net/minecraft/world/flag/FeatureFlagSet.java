// Stand-in for the host: Minecraft's FeatureFlagSet.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
