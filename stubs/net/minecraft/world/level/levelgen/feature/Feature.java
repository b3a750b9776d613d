// Stand-in for the host: Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.*;

/**
 * Holds just a name and places nothing, unlike Minecraft's abstract Feature.
 */
public class Feature<FC> {
    public static final Feature<TreeConfiguration> TREE = new Feature<>("tree");
    public static final Feature<OreConfiguration> ORE = new Feature<>("ore");
    public static final Feature<RandomPatchConfiguration> RANDOM_PATCH = new Feature<>("random_patch");
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = new Feature<>("simple_block");
    public static final Feature<LakeFeature.Configuration> LAKE = new Feature<>("lake");

    public final String name;

    public Feature(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
