// Stand-in for the host: Minecraft's NumberProvider.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import net.minecraft.util.RandomSource;

public interface NumberProvider {
    float getFloat(RandomSource random);

    /**
     * Takes a random source here, where Minecraft passes a loot context.
     */
    default int getInt(RandomSource random) {
        return Math.round(getFloat(random));
    }

    JsonElement toJson();
}
