// Stand-in for the host: NeoForge's DataMapType.
package net.neoforged.neoforge.registries.datamaps;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/** R is the registry's element type, T the value attached to an element. */
public record DataMapType<R, T>(ResourceKey<Registry<R>> registryKey, ResourceLocation id) {
}
