// Stand-in for the host: Minecraft's FeatureFlagRegistry.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    /**
     * Always an empty set here, unlike Minecraft, which holds every known flag.
     */
    public FeatureFlagSet allFlags() { return new FeatureFlagSet(); }
}
