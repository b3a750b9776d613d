/*
 * Holds the mod's tag keys in a Blocks holder and an Items holder. The per-set logs methods
 * rebuild a key from the set name on every call rather than caching it.
 */
package com.zalvaria.newbiomesmc.registry;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.block.WoodSet;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The mod's own tag keys. Tag keys are interned, so building one again gives the same key.
 */
public final class ModTags {

    public static final class Blocks {
        /** The common ruby ore tag, c:ores/ruby. */
        public static final TagKey<Block> ORES_RUBY =
                TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", "ores/ruby"));

        /** new_biomes_mc:&lt;set&gt;_logs: the set's logs and woods, stripped or not. */
        public static TagKey<Block> logs(WoodSet set) {
            // A set named spicy gives the path spicy_logs.
            return TagKey.create(Registries.BLOCK, NewBiomesMC.id(set.name + "_logs"));
        }

        private Blocks() {}
    }

    public static final class Items {
        /** The item copy of {@link Blocks#logs}, under the same id. */
        public static TagKey<Item> logs(WoodSet set) {
            // The id is the same as the block tag's but the registry is ITEM, so the two keys
            // differ and each needs its own tag file.
            return TagKey.create(Registries.ITEM, NewBiomesMC.id(set.name + "_logs"));
        }

        private Items() {}
    }

    private ModTags() {}
}
