// Stand-in for the host: Minecraft's TagKey.
package net.minecraft.tags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/** Interned like ResourceKey; the members live in the Registry (bindTag). */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<String, TagKey<?>> VALUES = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        // Held strongly; Minecraft interns weakly. Equal keys still share one instance.
        return (TagKey<T>) VALUES.computeIfAbsent(registry.location() + " " + location, k -> new TagKey<>(registry, location));
    }
}
