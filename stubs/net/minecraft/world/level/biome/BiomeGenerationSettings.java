// Stand-in for the host: Minecraft's BiomeGenerationSettings.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/** features: one set per step up to the last used, indexed by GenerationStep.Decoration ordinal. */
public record BiomeGenerationSettings(List<HolderSet<PlacedFeature>> features) {
    public static class Builder {
        private final List<List<Holder<PlacedFeature>>> steps = new ArrayList<>();

        /**
         * Both getters are ignored; Minecraft's builder looks up features and carvers by key
         * through them.
         */
        public Builder(HolderGetter<PlacedFeature> features, HolderGetter<ConfiguredWorldCarver<?>> carvers) {}

        public Builder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            while (steps.size() <= step.ordinal()) steps.add(new ArrayList<>());
            steps.get(step.ordinal()).add(feature);
            return this;
        }

        public BiomeGenerationSettings build() {
            return new BiomeGenerationSettings(steps.stream().<HolderSet<PlacedFeature>>map(HolderSet::direct).toList());
        }
    }
}
