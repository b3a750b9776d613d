// Stand-in for the host: Minecraft's WoodType.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

/**
 * Lacks Minecraft's sound and fence-gate fields.
 */
public record WoodType(String name, BlockSetType setType) {
    private static final Map<String, WoodType> TYPES = new LinkedHashMap<>();

    public static WoodType register(WoodType type) {
        TYPES.put(type.name(), type);
        return type;
    }
}
