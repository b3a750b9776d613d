// Stand-in for the host: NeoForge's ModConfig.
package net.neoforged.fml.config;

public final class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}
