// Stand-in for the host: Minecraft's BlockLootSubProvider.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Block tables at blocks/<block>. The create* shapes are plain: the conditions vanilla puts on them
 * (door half, double slab, silk touch, fortune chances) are left out.
 */
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, LootTable.Builder> map = new HashMap<>();

    /**
     * The arguments are ignored, while Minecraft uses the explosion-resistant set to leave
     * explosion decay off those items.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet flags, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    /** Every known block must have a table. */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        // Tables added for blocks outside getKnownBlocks are dropped silently here, while
        // Minecraft throws for them.
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            LootTable.Builder table = map.get(block);
            if (table == null) throw new IllegalStateException("Missing loot table for " + id);
            output.accept(block.getLootTable(), table);
        }
    }

    protected void add(Block block, LootTable.Builder table) {
        map.put(block, table);
    }

    protected void dropSelf(Block block) {
        add(block, createSingleItemTable(block));
    }

    public static LootTable.Builder noDrop() {
        return LootTable.lootTable();
    }

    public LootTable.Builder createSingleItemTable(ItemLike item) {
        return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(item)));
    }

    protected LootTable.Builder createDoorTable(Block door) {
        return createSingleItemTable(door);
    }

    protected LootTable.Builder createSlabItemTable(Block slab) {
        return createSingleItemTable(slab);
    }

    protected LootTable.Builder createLeavesDrops(Block leaves, Block sapling, float... chances) {
        return createSingleItemTable(sapling).withPool(LootPool.lootPool().add(LootItem.lootTableItem(Items.STICK)
                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1, 2)))));
    }

    protected LootTable.Builder createPotFlowerItemTable(ItemLike plant) {
        return createSingleItemTable(Blocks.FLOWER_POT).withPool(LootPool.lootPool().add(LootItem.lootTableItem(plant)));
    }

    protected LootTable.Builder createOreDrop(Block ore, Item item) {
        return createSingleItemTable(item);
    }
}
