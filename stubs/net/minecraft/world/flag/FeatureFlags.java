// Stand-in for Minecraft's FeatureFlags (the host is not available here): only what this mod calls.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
}
