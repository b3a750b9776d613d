// Stand-in for the host: Minecraft's DataGenerator.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path folder) {
        this.output = new PackOutput(folder);
    }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs the providers one after another, in the order they were added. */
    public void run() {
        // Every file is rewritten on each run, while Minecraft's generator keeps a hash cache and
        // skips unchanged output.
        for (DataProvider provider : providers) provider.run(CachedOutput.NO_CACHE).join();
    }
}
