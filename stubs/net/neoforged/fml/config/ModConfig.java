// Stand-in for NeoForge's ModConfig (the host is not available here): only what this mod calls.
package net.neoforged.fml.config;

public final class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}
