// Stand-in for Minecraft's FeatureFlagRegistry (the host is not available here): only what this mod calls.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet allFlags() { return new FeatureFlagSet(); }
}
