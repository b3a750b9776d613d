// Stand-in for the host: NeoForge's DataMapProvider.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public abstract class DataMapProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final Map<DataMapType<?, ?>, Builder<?, ?>> builders = new LinkedHashMap<>();

    protected DataMapProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup) {
        this.output = output;
        this.lookup = lookup;
    }

    protected abstract void gather(HolderLookup.Provider provider);

    @SuppressWarnings("unchecked")
    public <T, R> Builder<T, R> builder(DataMapType<R, T> type) {
        return (Builder<T, R>) builders.computeIfAbsent(type, t -> new Builder<>());
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        gather(lookup.join());
        builders.forEach((type, builder) -> {
            String dir = "data_maps/" + type.registryKey().location().getPath();
            DataProvider.saveStable(cache, builder.json,
                    output.createPathProvider(PackOutput.Target.DATA_PACK, dir).json(type.id()));
        });
        return CompletableFuture.completedFuture(null);
    }

    public static class Builder<T, R> {
        private final JsonObject json = new JsonObject(), values = new JsonObject();

        Builder() {
            json.add("values", values);
        }

        public Builder<T, R> add(ResourceLocation id, T value, boolean replace) {
            // The value is turned to JSON by Gson over its fields, not by the data map type's
            // codec as in NeoForge, so Java field names rather than codec keys become the JSON
            // keys.
            JsonElement entry = DataProvider.GSON.toJsonTree(value);
            if (replace) {
                JsonObject wrapped = new JsonObject();
                wrapped.addProperty("replace", true);
                wrapped.add("value", entry);
                entry = wrapped;
            }
            values.add(id.toString(), entry);
            return this;
        }
    }
}
