// Stand-in for the host: Minecraft's HolderGetter.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    /** Throws for a key that is not registered, so a bootstrap reading a missing entry fails. */
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);
}
