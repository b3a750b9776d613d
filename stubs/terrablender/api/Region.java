// Stand-in for TerraBlender's Region.
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

public abstract class Region {
    private final ResourceLocation name;
    private final RegionType type;
    private final int weight;

    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public abstract void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper);

    /** One pair per vanilla overworld biome of the stand-in (Biomes.OVERWORLD), replaced where the builder says. */
    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper,
                                                     Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onModify.accept(builder);
        // This yields one pair per biome in Biomes.OVERWORLD, each at the made-up point from
        // vanillaPoint. TerraBlender differs: it hands the mapper the climate points of vanilla's
        // own overworld layout, so one biome can appear at many points.
        for (ResourceKey<Biome> biome : Biomes.OVERWORLD) {
            mapper.accept(Pair.of(vanillaPoint(biome), builder.replacements.getOrDefault(biome, biome)));
        }
    }

    /** Stand-in: the point the stand-in's vanilla layout gives that biome (no climate model here). */
    public static Climate.ParameterPoint vanillaPoint(ResourceKey<Biome> biome) {
        return new Climate.ParameterPoint(Biomes.OVERWORLD.indexOf(biome), 0, 0, 0, 0, 0, 0);
    }

    public ResourceLocation getName() { return name; }
    public RegionType getType() { return type; }
    public int getWeight() { return weight; }
}
