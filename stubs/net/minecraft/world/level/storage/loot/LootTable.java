// Stand-in for the host: Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private LootContextParamSet paramSet;

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        /** Stand-in: what one roll of every pool drops. */
        public List<ItemStack> roll(RandomSource random) {
            List<ItemStack> out = new ArrayList<>();
            pools.forEach(pool -> pool.roll(random, out));
            return out;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            // With no param set the type key is left out, while Minecraft's builder starts from
            // its generic default set rather than null.
            if (paramSet != null) json.addProperty("type", paramSet.type());
            JsonArray array = new JsonArray();
            pools.forEach(pool -> array.add(pool.toJson()));
            json.add("pools", array);
            return json;
        }
    }
}
