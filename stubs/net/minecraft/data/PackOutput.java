// Stand-in for the host: Minecraft's PackOutput.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) {
        this.root = root;
    }

    public Path getOutputFolder() { return root; }

    public PathProvider createPathProvider(Target target, String kind) {
        return new PathProvider(root.resolve(target == Target.DATA_PACK ? "data" : "assets"), kind);
    }

    /**
     * No REPORTS target here, unlike Minecraft's.
     */
    public enum Target { DATA_PACK, RESOURCE_PACK }

    /** <root>/<namespace>/<kind>/<path>.json */
    public record PathProvider(Path root, String kind) {
        public Path json(ResourceLocation id) {
            return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
        }
    }
}
