// Stand-in for the host: NeoForge's GatherDataEvent.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper files;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final boolean server, client;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper files,
                           CompletableFuture<HolderLookup.Provider> lookup, boolean server, boolean client) {
        this.generator = generator;
        this.files = files;
        this.lookup = lookup;
        this.server = server;
        this.client = client;
    }

    public DataGenerator getGenerator() { return generator; }

    public ExistingFileHelper getExistingFileHelper() { return files; }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookup; }

    public boolean includeServer() { return server; }

    public boolean includeClient() { return client; }
}
