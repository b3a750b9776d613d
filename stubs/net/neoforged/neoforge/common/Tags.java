// Stand-in for the host: NeoForge's Tags.
package net.neoforged.neoforge.common;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class Tags {
    public static class Blocks {
        public static final TagKey<Block> FENCE_GATES_WOODEN = tag(Registries.BLOCK, "fence_gates/wooden");
        public static final TagKey<Block> FENCES_WOODEN = tag(Registries.BLOCK, "fences/wooden");
        public static final TagKey<Block> ORES = tag(Registries.BLOCK, "ores");
        public static final TagKey<Block> ORES_IN_GROUND_STONE = tag(Registries.BLOCK, "ores_in_ground/stone");
        public static final TagKey<Block> ORES_IN_GROUND_DEEPSLATE = tag(Registries.BLOCK, "ores_in_ground/deepslate");
        public static final TagKey<Block> ORE_RATES_SINGULAR = tag(Registries.BLOCK, "ore_rates/singular");
    }

    public static class Biomes {
        public static final TagKey<Biome> IS_DENSE_VEGETATION_OVERWORLD = tag(Registries.BIOME, "is_dense_vegetation/overworld");
        public static final TagKey<Biome> IS_PLAINS = tag(Registries.BIOME, "is_plains");
        public static final TagKey<Biome> IS_FLORAL = tag(Registries.BIOME, "is_floral");
        public static final TagKey<Biome> IS_COLD_OVERWORLD = tag(Registries.BIOME, "is_cold/overworld");
        public static final TagKey<Biome> IS_SNOWY = tag(Registries.BIOME, "is_snowy");
        public static final TagKey<Biome> IS_MAGICAL = tag(Registries.BIOME, "is_magical");
        public static final TagKey<Biome> IS_SPOOKY = tag(Registries.BIOME, "is_spooky");
        public static final TagKey<Biome> IS_HOT_OVERWORLD = tag(Registries.BIOME, "is_hot/overworld");
        public static final TagKey<Biome> IS_WET_OVERWORLD = tag(Registries.BIOME, "is_wet/overworld");
    }

    private static <T> TagKey<T> tag(ResourceKey<? extends Registry<T>> registry, String path) {
        return TagKey.create(registry, ResourceLocation.fromNamespaceAndPath("c", path));
    }
}
