// Stand-in for the host: Minecraft's Holder.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();
    boolean is(ResourceKey<T> key);
    boolean is(TagKey<T> tag);
    Optional<ResourceKey<T>> unwrapKey();
    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    /** A value outside any registry: no key, no tags. */
    record Direct<T>(T value) implements Holder<T> {
        public boolean is(ResourceKey<T> key) { return false; }
        public boolean is(TagKey<T> tag) { return false; }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    }

    /** A registry entry; its tags are asked of the registry holding it. */
    final class Reference<T> implements Holder<T> {
        private final Registry<T> owner;
        private final ResourceKey<T> key;
        private final T value;

        Reference(Registry<T> owner, ResourceKey<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }
        public T value() { return value; }
        public boolean is(ResourceKey<T> other) { return key == other; }
        public boolean is(TagKey<T> tag) { return owner.isInTag(tag, value); }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
    }
}
