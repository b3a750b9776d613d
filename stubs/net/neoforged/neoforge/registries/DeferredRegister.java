// Stand-in for the host: NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

/** Keeps suppliers by name; creates the entries, in declaration order, when its RegisterEvent fires. */
public class DeferredRegister<T> {
    private static final List<DeferredRegister<?>> ATTACHED = new ArrayList<>();
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }

    /** Stand-in: the registers attached to a bus, in that order (the launcher prints their counts). */
    public static List<DeferredRegister<?>> attached() { return Collections.unmodifiableList(ATTACHED); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = createHolder(ResourceKey.create(registryKey, ResourceLocation.fromNamespaceAndPath(namespace, name)));
        // A repeated name adds a second entry here, whereas NeoForge throws on a duplicate name
        // and on any register call after its RegisterEvent has fired.
        entries.put(holder, supplier);
        return holder;
    }

    /** Stand-in hook: Blocks and Items make their own holder types. */
    <I extends T> DeferredHolder<T, I> createHolder(ResourceKey<T> key) { return new DeferredHolder<>(key); }

    public Collection<DeferredHolder<T, ? extends T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }
    public ResourceKey<? extends Registry<T>> getRegistryKey() { return registryKey; }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, supplier) ->
                event.register(registryKey, holder.getId(), supplier::get)));
        // A second call adds a second listener here, whereas NeoForge refuses to attach one
        // DeferredRegister to an event bus more than once.
        ATTACHED.add(this);
    }

    public static class Blocks extends DeferredRegister<Block> {
        Blocks(String namespace) { super(Registries.BLOCK, namespace); }

        @Override
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) {
            return (DeferredBlock<B>) super.<B>register(name, supplier);
        }

        @SuppressWarnings("unchecked")
        @Override
        <I extends Block> DeferredHolder<Block, I> createHolder(ResourceKey<Block> key) { return (DeferredHolder<Block, I>) new DeferredBlock<>(key); }
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(Registries.ITEM, namespace); }

        @Override
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
            return (DeferredItem<I>) super.<I>register(name, supplier);
        }

        @SuppressWarnings("unchecked")
        @Override
        <I extends Item> DeferredHolder<Item, I> createHolder(ResourceKey<Item> key) { return (DeferredHolder<Item, I>) new DeferredItem<>(key); }
    }
}
