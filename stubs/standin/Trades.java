// Stand-in launcher for the host: builds the villager trades as the server does when it starts.
package standin;

import it.unimi.dsi.fastutil.ints.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

public final class Trades {
    private Trades() {}

    /** One VillagerTradesEvent per registered profession; the vanilla lists start empty. */
    static void build() {
        VillagerTrades.TRADES.clear();
        for (var entry : BuiltInRegistries.VILLAGER_PROFESSION.entrySet()) {
            VillagerProfession profession = entry.getValue();
            Int2ObjectMap<List<VillagerTrades.ItemListing>> lists = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) lists.put(level, new ArrayList<>());
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(lists, profession));
            Int2ObjectMap<VillagerTrades.ItemListing[]> trades = new Int2ObjectOpenHashMap<>();
            lists.forEach((level, list) -> trades.put((int) level, list.toArray(new VillagerTrades.ItemListing[0])));
            VillagerTrades.TRADES.put(profession, trades);
        }
    }
}
