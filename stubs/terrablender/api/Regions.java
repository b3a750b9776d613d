// Stand-in for the host: TerraBlender's Regions.
package terrablender.api;

import java.util.*;

public class Regions {
    private static final List<Region> REGIONS = new ArrayList<>();

    public static void register(Region region) { REGIONS.add(region); }

    /** Stand-in getter: the regions of that type, in registration order. */
    public static List<Region> get(RegionType type) {
        return REGIONS.stream().filter(r -> r.getType() == type).toList();
    }
}
