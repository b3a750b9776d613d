// Stand-in for the host: Minecraft's UniformGenerator.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.*;
import net.minecraft.util.RandomSource;

/**
 * Samples uniformly between float bounds; Minecraft's bounds are number providers instead.
 */
public record UniformGenerator(float min, float max) implements NumberProvider {
    public static UniformGenerator between(float min, float max) {
        return new UniformGenerator(min, max);
    }

    @Override
    public float getFloat(RandomSource random) { return min + random.nextFloat() * (max - min); }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("min", min);
        json.addProperty("max", max);
        return json;
    }
}
