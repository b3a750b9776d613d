// Stand-in for the host: Minecraft's EntityLootSubProvider.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
    private final Map<EntityType<?>, LootTable.Builder> map = new HashMap<>();

    protected EntityLootSubProvider(FeatureFlagSet flags, HolderLookup.Provider registries) {
    }

    public abstract void generate();

    protected abstract Stream<EntityType<?>> getKnownEntityTypes();

    /** Every known entity type must have a table, at its default loot table key. */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        // Every known type needs a table here, while Minecraft skips types that cannot have one
        // and throws for tables left unused.
        getKnownEntityTypes().forEach(type -> {
            LootTable.Builder table = map.get(type);
            if (table == null) throw new IllegalStateException("Missing loot table for " + type.getDefaultLootTable().location());
            output.accept(type.getDefaultLootTable(), table);
        });
    }

    protected void add(EntityType<?> type, LootTable.Builder table) {
        map.put(type, table);
    }
}
