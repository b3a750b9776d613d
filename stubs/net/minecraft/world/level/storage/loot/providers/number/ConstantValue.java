// Stand-in for the host: Minecraft's ConstantValue.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.*;
import net.minecraft.util.RandomSource;

public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue exactly(float value) {
        return new ConstantValue(value);
    }

    /**
     * Takes a RandomSource, where Minecraft's takes a LootContext.
     */
    @Override
    public float getFloat(RandomSource random) { return value; }

    @Override
    public JsonElement toJson() { return new JsonPrimitive(value); }
}
