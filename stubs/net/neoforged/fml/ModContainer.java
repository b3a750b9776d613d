// Stand-in for the host: NeoForge's ModContainer.
package net.neoforged.fml;

import java.nio.file.Path;
import java.util.Locale;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;

    public ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
    }

    /** Reads config/<modid>-<type>.toml, relative to the working directory, into the spec. */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // Loads at once, whereas NeoForge only registers here and loads later.
        spec.load(Path.of("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }
}
