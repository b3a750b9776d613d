// Stand-in for the host: Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class CreativeModeTab {
    private final Builder builder;
    private final List<ItemStack> displayItems = new ArrayList<>();

    CreativeModeTab(Builder builder) { this.builder = builder; }

    public static Builder builder() { return new Builder(); }
    public List<ItemStack> getDisplayItems() { return displayItems; }

    /** Stand-in: fills the tab from its generator, then from BuildCreativeModeTabContentsEvent listeners. */
    public void buildContents() {
        displayItems.clear();
        if (builder.generator != null) {
            builder.generator.accept(new ItemDisplayParameters(standin.Launch.registryAccess()), output(displayItems));
        }
        var key = BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(this).orElseThrow();
        standin.Launch.modBus().post(new BuildCreativeModeTabContentsEvent(this, key, displayItems));
    }

    /** Stand-in: an output into the list that refuses an item it already holds, as the game does. */
    public static Output output(List<ItemStack> list) {
        return item -> {
            // Matches by item alone, unlike Minecraft, which also compares components, so the same
            // item with other components clashes here.
            if (list.stream().anyMatch(s -> s.is(item.asItem()))) throw new IllegalStateException("Duplicate tab entry: " + item);
            list.add(new ItemStack(item));
        };
    }

    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public record ItemDisplayParameters(HolderLookup.Provider holders) {}

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        private List<ResourceKey<CreativeModeTab>> tabsBefore = List.of();
        private DisplayItemsGenerator generator;

        public Builder title(Component title) { this.title = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(this); }

        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
            tabsBefore = List.of(tabs);
            return this;
        }
    }
}
