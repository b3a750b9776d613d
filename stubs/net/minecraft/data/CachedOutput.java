// Stand-in for the host: Minecraft's CachedOutput.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;

public interface CachedOutput {
    CachedOutput NO_CACHE = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };

    /**
     * No HashCode parameter, unlike Minecraft's.
     */
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
