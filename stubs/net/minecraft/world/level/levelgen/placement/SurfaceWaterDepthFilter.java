// Stand-in for Minecraft's SurfaceWaterDepthFilter.
package net.minecraft.world.level.levelgen.placement;

public record SurfaceWaterDepthFilter(int maxWaterDepth) implements PlacementModifier {
    public static SurfaceWaterDepthFilter forMaxDepth(int depth) { return new SurfaceWaterDepthFilter(depth); }
}
