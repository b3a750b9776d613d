// Stand-in for the host: Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;

public class LootItem {
    private final Item item;
    private SetItemCountFunction count;

    private LootItem(Item item) {
        this.item = item;
    }

    public static LootItem lootTableItem(ItemLike item) {
        return new LootItem(item.asItem());
    }

    /**
     * Keeps only the last count, replacing any earlier one, while Minecraft's builder appends
     * every applied function to a list.
     */
    public LootItem apply(SetItemCountFunction count) {
        this.count = count;
        return this;
    }

    /** Stand-in: the stack this entry drops (empty when the count rolls 0). */
    public ItemStack roll(RandomSource random) {
        int n = count == null ? 1 : count.value().getInt(random);
        return n > 0 ? new ItemStack(item, n) : ItemStack.EMPTY;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", BuiltInRegistries.ITEM.getKey(item).toString());
        if (count != null) {
            JsonArray functions = new JsonArray();
            functions.add(count.toJson());
            json.add("functions", functions);
        }
        return json;
    }
}
