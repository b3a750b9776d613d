// Stand-in for the host: Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Always one roll, with zero bonus rolls; Minecraft's builder also has setRolls and
         * setBonusRolls to change both.
         */
        private final NumberProvider rolls = ConstantValue.exactly(1);
        private final List<LootItem> entries = new ArrayList<>();

        public Builder add(LootItem entry) {
            entries.add(entry);
            return this;
        }

        /** Stand-in: each roll takes one entry at random (entries have no weights here). */
        void roll(RandomSource random, List<ItemStack> out) {
            for (int i = rolls.getInt(random); i > 0 && !entries.isEmpty(); i--) {
                ItemStack stack = entries.get(random.nextInt(entries.size())).roll(random);
                if (!stack.isEmpty()) out.add(stack);
            }
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            json.addProperty("bonus_rolls", 0.0F);
            JsonArray array = new JsonArray();
            entries.forEach(e -> array.add(e.toJson()));
            json.add("entries", array);
            return json;
        }
    }
}
