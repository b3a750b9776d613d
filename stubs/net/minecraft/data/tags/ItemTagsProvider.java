// Stand-in for the host: Minecraft's ItemTagsProvider.
package net.minecraft.data.tags;

import com.google.gson.JsonElement;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    private final CompletableFuture<TagLookup<Block>> blockTags;
    private final Map<TagKey<Block>, TagKey<Item>> copies = new LinkedHashMap<>();

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagLookup<Block>> blockTags, String modId, ExistingFileHelper files) {
        super(output, Registries.ITEM, lookupProvider,
                item -> ResourceKey.create(Registries.ITEM, BuiltInRegistries.ITEM.getKey(item)), modId, files);
        this.blockTags = blockTags;
    }

    protected void copy(TagKey<Block> blockTag, TagKey<Item> itemTag) {
        copies.put(blockTag, itemTag);
    }

    /** A block's item has the block's id; blocks without an item are left out, tag references kept. */
    @Override
    protected void createContents(HolderLookup.Provider provider) {
        super.createContents(provider);
        copies.forEach((blockTag, itemTag) -> {
            // join waits until the block tags provider's run has completed its contents, so that
            // provider must run before this one or on another thread.
            for (JsonElement e : blockTags.join().apply(blockTag).orElseThrow(
                    () -> new IllegalStateException("Missing block tag " + blockTag.location()))) {
                String entry = e.getAsString();
                if (entry.startsWith("#") || BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(entry))) {
                    entries(itemTag).add(entry);
                }
            }
        });
    }
}
