// Stand-in for NeoForge's Compostable (the host is not available here): only what this mod calls.
package net.neoforged.neoforge.registries.datamaps.builtin;

public record Compostable(float chance) {
}
