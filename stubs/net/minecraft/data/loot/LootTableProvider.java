// Stand-in for the host: Minecraft's LootTableProvider.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private Map<ResourceKey<LootTable>, LootTable.Builder> tables;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables,
                             List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        // requiredTables is ignored, while Minecraft reports required tables that are missing and
        // validates every table.
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        this.subProviders = subProviders;
        this.registries = registries;
    }

    /** Stand-in: every table the sub-providers give, in their order (built once; the host's loot reads it too). */
    public Map<ResourceKey<LootTable>, LootTable.Builder> tables() {
        if (tables == null) {
            tables = new LinkedHashMap<>();
            for (SubProviderEntry entry : subProviders) {
                entry.provider().apply(registries.join()).generate((key, table) -> {
                    if (tables.put(key, table.setParamSet(entry.paramSet())) != null) {
                        throw new IllegalStateException("Duplicate loot table " + key.location());
                    }
                });
            }
        }
        return tables;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        tables().forEach((key, table) -> DataProvider.saveStable(cache, table.toJson(), paths.json(key.location())));
        return CompletableFuture.completedFuture(null);
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider,
                                   LootContextParamSet paramSet) {
    }
}
