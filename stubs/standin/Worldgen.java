// Stand-in launcher for the host's worldgen: the datapack registries and the TerraBlender regions.
package standin;

import com.zalvaria.newbiomesmc.worldgen.*;
import java.io.PrintStream;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.*;
import terrablender.api.*;

public final class Worldgen {
    /** Configured features (vanilla ones first), placed features and biomes, from the mod's bootstraps. */
    public static List<Registry<?>> registries() {
        return new RegistrySetBuilder()
                .add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
                .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap)
                .add(Registries.BIOME, ModBiomes::bootstrap)
                .build();
    }

    /** Each region, its weight, and the vanilla biomes its addBiomes replaces. */
    public static void printRegions(PrintStream out) {
        Registry<Biome> biomes = Launch.registryAccess().registry(Registries.BIOME).orElse(null);
        for (RegionType type : RegionType.values()) {
            for (Region region : Regions.get(type)) {
                out.println("Region " + region.getName() + " (" + type + "), weight " + region.getWeight());
                int[] kept = {0};
                region.addBiomes(biomes, pair -> {
                    ResourceKey<Biome> vanilla = Biomes.OVERWORLD.stream()
                            .filter(b -> Region.vanillaPoint(b).equals(pair.getFirst())).findFirst().orElseThrow();
                    if (vanilla == pair.getSecond()) kept[0]++;
                    else out.println("  " + vanilla.location() + " -> " + pair.getSecond().location());
                });
                out.println("  " + kept[0] + " other vanilla biomes kept");
            }
        }
    }

    private Worldgen() {}
}
