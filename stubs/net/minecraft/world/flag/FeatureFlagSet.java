// Stand-in for Minecraft's FeatureFlagSet (the host is not available here): every feature is on.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
