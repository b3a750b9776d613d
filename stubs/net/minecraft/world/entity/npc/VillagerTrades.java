// Stand-in for the host: Minecraft's VillagerTrades.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public final class VillagerTrades {
    // Filled at server start (standin.Trades): per profession, the listings of levels 1-5.
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> TRADES = new LinkedHashMap<>();

    private VillagerTrades() {}

    public interface ItemListing {
        MerchantOffer getOffer(Entity trader, RandomSource random);
    }
}
