// Stand-in for the host: Minecraft's PoiTypes.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public final class PoiTypes {
    private PoiTypes() {}

    // The registered POI type whose states include this one.
    public static Optional<Holder<PoiType>> forState(BlockState state) {
        var registry = BuiltInRegistries.POINT_OF_INTEREST_TYPE;
        // Scans every type per call; Minecraft keeps a state-to-type map.
        return registry.entrySet().stream().filter(e -> e.getValue().is(state)).findFirst()
                .map(e -> registry.getHolderOrThrow(e.getKey()));
    }
}
