// Stand-in launcher for the host's loot: rolls the mod's own loot tables.
package standin;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import com.zalvaria.newbiomesmc.datagen.ModLootTables;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootTable;

public final class Loot {
    private static Map<ResourceKey<LootTable>, LootTable.Builder> tables;

    /** What one roll of the table drops; nothing for a table the mod doesn't make. */
    public static synchronized List<ItemStack> roll(ResourceKey<LootTable> table, RandomSource random) {
        if (tables == null) {
            CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(Launch.registryAccess());
            tables = ModLootTables.create(new PackOutput(Path.of("")), lookup).tables();
        }
        LootTable.Builder builder = tables.get(table);
        return builder == null ? List.of() : builder.roll(random);
    }

    private Loot() {}
}
