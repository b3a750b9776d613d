// Stand-in for the host: Minecraft's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(NumberProvider value) {
    public static SetItemCountFunction setCount(NumberProvider value) {
        return new SetItemCountFunction(value);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.add("count", value.toJson());
        // Always false; Minecraft's function can also add to the count.
        json.addProperty("add", false);
        return json;
    }
}
