// Stand-in for the host: Minecraft's RegistrySetBuilder.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {}

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /** Stand-in: runs the bootstraps in the order added, each into a new registry, and returns those. */
    public List<Registry<?>> build() {
        Map<ResourceKey<?>, Registry<?>> built = new LinkedHashMap<>();
        entries.forEach(entry -> run(entry, built));
        return new ArrayList<>(built.values());
    }

    @SuppressWarnings("unchecked")
    private static <T> void run(Entry<T> entry, Map<ResourceKey<?>, Registry<?>> built) {
        Registry<T> registry = new Registry<>(entry.key());
        built.put(entry.key(), registry);
        BootstrapContext<T> context = new BootstrapContext<>() {
            public Holder.Reference<T> register(ResourceKey<T> key, T value) {
                return Registry.registerForHolder(registry, key, value);
            }

            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> key) {
                // Lookups read entries as they stand, so getOrThrow on a key not yet registered
                // throws at once; the host hands out a holder bound later, so here the order of
                // add and register matters.
                Registry<?> found = built.get(key);
                return (HolderGetter<S>) (found != null ? found : new Registry<>((ResourceKey) key));
            }
        };
        // The host's own entries the mod reads (TreeFeatures.SPRUCE) come first, as vanilla's would.
        if ((Object) entry.key() == Registries.CONFIGURED_FEATURE) {
            TreeFeatures.bootstrap((BootstrapContext<ConfiguredFeature<?, ?>>) (BootstrapContext<?>) context);
        }
        entry.bootstrap().run(context);
    }
}
