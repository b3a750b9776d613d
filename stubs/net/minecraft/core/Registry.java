// Stand-in for the host: Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

/** Key <-> value maps in insertion order, plus the tags bound to it. */
public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<T>> tags = new HashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }

    public static <T> T register(Registry<? super T> registry, String name, T value) {
        return register(registry, ResourceLocation.parse(name), value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        Registry<Object> r = (Registry<Object>) registry;
        r.add(ResourceKey.create(r.key, id), value);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.add(key, value);
        return value;
    }

    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
        return registry.add(ResourceKey.create(registry.key, id), value);
    }

    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
        return registry.add(key, value);
    }

    private Holder.Reference<T> add(ResourceKey<T> id, T value) {
        // No freezing here: entries may be added at any time, unlike the host's frozen registries,
        // which throw.
        if (byKey.containsKey(id)) throw new IllegalStateException("Duplicate registration: " + id);
        Holder.Reference<T> ref = new Holder.Reference<>(this, id, value);
        byKey.put(id, ref);
        // A value already held under another key is silently remapped; the host also throws on a
        // duplicate value.
        byValue.put(value, ref);
        return ref;
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref == null ? null : ref.key().location();
    }

    public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }
    public T get(ResourceLocation id) { return get(ResourceKey.create(key, id)); }
    /**
     * Null for an unknown key; the host's defaulted registries, such as blocks and items, return
     * their default entry instead.
     */
    public T get(ResourceKey<T> id) { return byKey.containsKey(id) ? byKey.get(id).value() : null; }
    public boolean containsKey(ResourceLocation id) { return containsKey(ResourceKey.create(key, id)); }
    public boolean containsKey(ResourceKey<T> id) { return byKey.containsKey(id); }
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> id) { return Optional.ofNullable(byKey.get(id)); }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) {
        return getHolder(id).orElseThrow(() -> new IllegalStateException("Missing key in " + key.location() + ": " + id));
    }

    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> id) { return getHolderOrThrow(id); }

    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        return byKey.values().stream().map(r -> Map.entry(r.key(), r.value())).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** The holders of a tag's members; empty for a tag nobody bound. */
    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        List<Holder<T>> out = new ArrayList<>();
        for (T value : tags.getOrDefault(tag, List.of())) out.add(byValue.containsKey(value) ? byValue.get(value) : Holder.direct(value));
        return out;
    }

    /** Stand-in: adds members to a tag (the host loads them from data packs). */
    @SafeVarargs
    public final void bindTag(TagKey<T> tag, T... values) { Collections.addAll(tags.computeIfAbsent(tag, t -> new ArrayList<>()), values); }

    /** Stand-in: whether a value was bound to a tag. */
    public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag, List.of()).contains(value); }
}
