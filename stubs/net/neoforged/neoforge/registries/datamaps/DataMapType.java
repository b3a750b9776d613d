// Stand-in for NeoForge's DataMapType (the host is not available here): only what this mod calls.
package net.neoforged.neoforge.registries.datamaps;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** R is the registry's element type, T the value attached to an element. */
public record DataMapType<R, T>(ResourceKey<Registry<R>> registryKey, ResourceLocation id) {
}
