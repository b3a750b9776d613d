// Stand-in for the host: NeoForge's Compostable.
package net.neoforged.neoforge.registries.datamaps.builtin;

public record Compostable(float chance) {
}
