// Stand-in for the host: TerraBlender's SurfaceRuleManager.
package terrablender.api;

import java.util.*;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);

    public enum RuleCategory { OVERWORLD, NETHER }

    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }

    /** Stand-in getter: the rules added for that category, by namespace. */
    public static Map<String, SurfaceRules.RuleSource> getSurfaceRules(RuleCategory category) {
        return RULES.getOrDefault(category, Map.of());
    }
}
