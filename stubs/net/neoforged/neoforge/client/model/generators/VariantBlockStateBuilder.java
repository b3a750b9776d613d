// Stand-in for the host: NeoForge's VariantBlockStateBuilder.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Function;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block block;
    final JsonObject variants = new JsonObject();

    VariantBlockStateBuilder(Block block) {
        this.block = block;
    }

    /** One variant per state, keyed "name=value,..." in property name order. */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : block.getStateDefinition().getPossibleStates()) {
            StringBuilder key = new StringBuilder();
            values(state).forEach((k, v) -> key.append(key.length() > 0 ? "," : "").append(k).append('=').append(v));
            // Only the first model of the mapped array is written, unlike NeoForge, which writes
            // every model so the game can pick among them.
            variants.add(key.toString(), mapper.apply(state)[0].toJson());
        }
        return this;
    }

    /** Stand-in helper (also used for block states in worldgen JSON): property names to value names. */
    public static Map<String, String> values(BlockState state) {
        Map<String, String> values = new TreeMap<>();
        for (Property<?> property : state.getBlock().getStateDefinition().getProperties()) {
            values.put(property.getName(), valueName(property, state));
        }
        return values;
    }

    private static <T extends Comparable<T>> String valueName(Property<T> property, BlockState state) {
        return property.getName(state.getValue(property));
    }
}
