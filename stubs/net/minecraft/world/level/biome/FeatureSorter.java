// Stand-in for the host: Minecraft's FeatureSorter.
package net.minecraft.world.level.biome;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class FeatureSorter {
    /**
     * Holds holders with no index mapping, unlike Minecraft's StepFeatureData, which holds the
     * features and a lookup of each one's position.
     */
    public record StepFeatureData(List<Holder<PlacedFeature>> features) {}

    /** Per step, one order keeping every biome's own order; IllegalStateException when none exists (a cycle). */
    public static <T> List<StepFeatureData> buildFeaturesPerStep(List<T> biomes,
            Function<T, List<HolderSet<PlacedFeature>>> features, boolean debug) {
        // The debug flag is ignored here; Minecraft uses it to search out the smallest cycle
        // before throwing.
        int steps = biomes.stream().mapToInt(b -> features.apply(b).size()).max().orElse(0);
        List<StepFeatureData> result = new ArrayList<>();
        for (int step = 0; step < steps; step++) {
            // Each feature -> the features some biome places right after it in this step.
            Map<Holder<PlacedFeature>, Set<Holder<PlacedFeature>>> next = new LinkedHashMap<>();
            for (T biome : biomes) {
                List<HolderSet<PlacedFeature>> sets = features.apply(biome);
                List<Holder<PlacedFeature>> list = step < sets.size() ? sets.get(step).stream().toList() : List.of();
                for (int i = 0; i < list.size(); i++) {
                    next.computeIfAbsent(list.get(i), f -> new HashSet<>());
                    if (i > 0) next.get(list.get(i - 1)).add(list.get(i));
                }
            }
            List<Holder<PlacedFeature>> order = new ArrayList<>();
            for (Holder<PlacedFeature> f : next.keySet()) visit(f, next, new HashSet<>(), order);
            Collections.reverse(order);
            result.add(new StepFeatureData(order));
        }
        return result;
    }

    private static void visit(Holder<PlacedFeature> f, Map<Holder<PlacedFeature>, Set<Holder<PlacedFeature>>> next,
                              Set<Holder<PlacedFeature>> path, List<Holder<PlacedFeature>> order) {
        if (order.contains(f)) return;
        if (!path.add(f)) throw new IllegalStateException("Feature order cycle found at " + f.unwrapKey().orElse(null));
        for (Holder<PlacedFeature> n : next.get(f)) visit(n, next, path, order);
        path.remove(f);
        order.add(f);
    }
}
