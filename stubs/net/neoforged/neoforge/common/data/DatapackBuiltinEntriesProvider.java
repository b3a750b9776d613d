// Stand-in for the host: NeoForge's DatapackBuiltinEntriesProvider.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.generators.VariantBlockStateBuilder;

/**
 * Runs the builder's bootstraps and writes each entry of the given namespaces to
 * data/<ns>/<registry path>/<name>.json. Stand-in: an entry is written field by field (registry
 * objects, keys and holders as ids); what can't be written is left out.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final Set<String> modIds;
    private final CompletableFuture<List<Registry<?>>> built;
    private final CompletableFuture<HolderLookup.Provider> registryProvider;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.modIds = modIds;
        this.built = registries.thenApply(base -> builder.build());
        this.registryProvider = registries.thenCombine(built, (base, own) -> new HolderLookup.Provider() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
                for (Registry<?> registry : own) {
                    if (registry.key() == key) return Optional.of((HolderLookup.RegistryLookup<T>) (Object) registry);
                }
                return base.lookup(key);
            }
        });
    }

    /** The given lookup plus the built registries. */
    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return registryProvider; }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        for (Registry<?> registry : built.join()) {
            String kind = registry.key().location().getPath();
            for (Map.Entry<? extends ResourceKey<?>, ?> entry : registry.entrySet()) {
                ResourceLocation id = entry.getKey().location();
                JsonElement json = toJson(entry.getValue(), 0);
                if (modIds.contains(id.getNamespace()) && json != null) {
                    DataProvider.saveStable(cache, json, output.createPathProvider(PackOutput.Target.DATA_PACK, kind).json(id));
                }
            }
        }
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Unlike NeoForge, which encodes each entry with its registry's codec, this walks the object:
     * numbers, strings and booleans as they are, enums by lower-case name, ids, keys and registry
     * objects as id strings, tags as "#id", keyed holders as their id and direct ones inlined,
     * block states as Name plus Properties, and any other object field by field.
     */
    private static JsonElement toJson(Object o, int depth) {
        // Past twenty levels of nesting, or on null, the value is dropped, and add then leaves out
        // its key as well.
        if (o == null || depth > 20) return null;
        if (o instanceof Number || o instanceof Boolean || o instanceof String) return GSON.toJsonTree(o);
        if (o instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
        if (o instanceof ResourceLocation) return new JsonPrimitive(o.toString());
        if (o instanceof ResourceKey<?> k) return new JsonPrimitive(k.location().toString());
        if (o instanceof TagKey<?> t) return new JsonPrimitive("#" + t.location());
        if (o instanceof Holder<?> h) return h.unwrapKey().map(k -> toJson(k, 0)).orElseGet(() -> toJson(h.value(), depth + 1));
        ResourceLocation id = o instanceof Block b ? BuiltInRegistries.BLOCK.getKey(b)
                : o instanceof Item i ? BuiltInRegistries.ITEM.getKey(i)
                : o instanceof EntityType<?> t ? BuiltInRegistries.ENTITY_TYPE.getKey(t)
                : o instanceof ParticleType<?> p ? BuiltInRegistries.PARTICLE_TYPE.getKey(p)
                : o instanceof SoundEvent s ? BuiltInRegistries.SOUND_EVENT.getKey(s) : null;
        if (id != null) return new JsonPrimitive(id.toString());
        JsonObject json = new JsonObject();
        if (o instanceof BlockState state) {
            json.add("Name", toJson(state.getBlock(), 0));
            Map<String, String> properties = VariantBlockStateBuilder.values(state);
            if (!properties.isEmpty()) json.add("Properties", GSON.toJsonTree(properties));
            return json;
        }
        if (o instanceof Optional<?> opt) return opt.map(v -> toJson(v, depth + 1)).orElse(null);
        if (o instanceof Map<?, ?> map) {
            map.forEach((k, v) -> add(json, toJson(k, depth + 1) instanceof JsonPrimitive p ? p.getAsString() : "" + k,
                    toJson(v, depth + 1)));
            return json;
        }
        if (o instanceof Iterable<?> items) {
            JsonArray array = new JsonArray();
            for (Object item : items) {
                JsonElement e = toJson(item, depth + 1);
                if (e != null) array.add(e);
            }
            return array;
        }
        // Lambdas and the JDK's own classes can't be written field by field.
        if (o.getClass().isSynthetic() || o.getClass().getName().startsWith("java.")) return null;
        for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                try {
                    f.setAccessible(true);
                    // A Java field name becomes a snake_case key, e.g. maxTrades to max_trades,
                    // which need not match the key the codec would use.
                    String name = f.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
                    add(json, name, toJson(f.get(o), depth + 1));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // left out: the stand-in writes what it can reach
                }
            }
        }
        return json;
    }

    private static void add(JsonObject json, String key, JsonElement value) {
        if (value != null && !json.has(key)) json.add(key, value);
    }
}
