// Stand-in for Minecraft's VegetationPlacements.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.*;

public class VegetationPlacements {
    /** count, spread, no surface water, ocean-floor heightmap, biome filter, the sapling would survive. */
    public static List<PlacementModifier> treePlacement(PlacementModifier count, Block sapling) {
        return List.of(count, InSquarePlacement.spread(), SurfaceWaterDepthFilter.forMaxDepth(0),
                PlacementUtils.HEIGHTMAP_OCEAN_FLOOR, BiomeFilter.biome(), PlacementUtils.filteredByBlockSurvival(sapling));
    }
}
