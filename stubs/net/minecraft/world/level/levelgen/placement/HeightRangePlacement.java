// Stand-in for the host: Minecraft's HeightRangePlacement.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public record HeightRangePlacement(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) implements PlacementModifier {
    public static HeightRangePlacement uniform(VerticalAnchor min, VerticalAnchor max) { return new HeightRangePlacement(min, max); }
}
