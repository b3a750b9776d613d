// Stand-in for the host: NeoForge's ExistingFileHelper.
package net.neoforged.neoforge.common.data;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/** Finds assets/<namespace>/<folder>/<path><ext> on the class path or among the files generated this run. */
public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    public boolean exists(ResourceLocation loc, String folder, String ext) {
        String file = file(loc, folder, ext);
        // Every minecraft file counts as present, whereas NeoForge checks the game's resources.
        return loc.getNamespace().equals("minecraft") || generated.contains(file) || getClass().getResource("/" + file) != null;
    }

    public void trackGenerated(ResourceLocation loc, String folder, String ext) { generated.add(file(loc, folder, ext)); }

    private static String file(ResourceLocation loc, String folder, String ext) {
        return "assets/" + loc.getNamespace() + "/" + folder + "/" + loc.getPath() + ext;
    }
}
