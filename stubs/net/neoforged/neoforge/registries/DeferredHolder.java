// Stand-in for the host: NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

/** A registry entry known by key before it exists; it resolves once its RegisterEvent has run. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private Holder.Reference<R> holder;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(ResourceKey.create(registryKey, id));
    }

    public boolean isBound() {
        if (holder == null) {
            @SuppressWarnings("unchecked")
            Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
            holder = registry == null ? null : registry.getHolder(key).orElse(null);
        }
        return holder != null;
    }

    public R value() {
        if (!isBound()) throw new IllegalStateException("Trying to access unbound value: " + key);
        return holder.value();
    }

    @SuppressWarnings("unchecked")
    public T get() { return (T) value(); }
    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }
    public boolean is(ResourceKey<R> other) { return key == other; }
    public boolean is(TagKey<R> tag) { return isBound() && holder.is(tag); }
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    /**
     * No equals or hashCode is defined, so holders here compare by identity, while NeoForge's
     * DeferredHolder compares them by registry key.
     */
    @Override
    public String toString() { return "DeferredHolder{" + key + "}"; }
}
