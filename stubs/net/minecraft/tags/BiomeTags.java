// Stand-in for the host: Minecraft's BiomeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> HAS_IGLOO = create("has_structure/igloo");
    public static final TagKey<Biome> HAS_MINESHAFT = create("has_structure/mineshaft");
    public static final TagKey<Biome> HAS_PILLAGER_OUTPOST = create("has_structure/pillager_outpost");
    public static final TagKey<Biome> HAS_RUINED_PORTAL_STANDARD = create("has_structure/ruined_portal_standard");
    public static final TagKey<Biome> HAS_SWAMP_HUT = create("has_structure/swamp_hut");
    public static final TagKey<Biome> HAS_VILLAGE_PLAINS = create("has_structure/village_plains");
    public static final TagKey<Biome> HAS_VILLAGE_SNOWY = create("has_structure/village_snowy");
    public static final TagKey<Biome> HAS_WOODLAND_MANSION = create("has_structure/woodland_mansion");
    public static final TagKey<Biome> IS_FOREST = create("is_forest");
    public static final TagKey<Biome> IS_OVERWORLD = create("is_overworld");
    public static final TagKey<Biome> POLAR_BEARS_SPAWN_ON_ALTERNATE_BLOCKS = create("polar_bears_spawn_on_alternate_blocks");
    public static final TagKey<Biome> SPAWNS_SNOW_FOXES = create("spawns_snow_foxes");
    public static final TagKey<Biome> SPAWNS_WHITE_RABBITS = create("spawns_white_rabbits");
    public static final TagKey<Biome> STRONGHOLD_BIASED_TO = create("stronghold_biased_to");

    private static TagKey<Biome> create(String path) {
        return TagKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(path));
    }
}
