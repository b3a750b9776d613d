// Stand-in for the host: Minecraft's TagsProvider.
package net.minecraft.data.tags;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput output;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    /** Each tag's entries as written: "ns:path" for an element, "#ns:path" for a tag. */
    private final Map<TagKey<T>, JsonArray> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    /**
     * modId and files are ignored here, so no entry is checked; NeoForge's provider checks
     * referenced tags through the file helper.
     */
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                           ExistingFileHelper files) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(entries(tag));
    }

    protected JsonArray entries(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, t -> new JsonArray());
    }

    /** Completes once this provider has run; the item tags provider copies block tags through it. */
    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }

    /** Stand-in hook: the item tags provider adds its copies after addTags. */
    protected void createContents(HolderLookup.Provider provider) {
        addTags(provider);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // Runs on the calling thread and returns an already completed future, where the host
        // chains its work on the lookup future.
        createContents(lookupProvider.join());
        contents.complete(tag -> Optional.ofNullable(builders.get(tag)));
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK,
                "tags/" + registryKey.location().getPath());
        builders.forEach((tag, values) -> {
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.saveStable(cache, json, paths.json(tag.location()));
        });
        return CompletableFuture.completedFuture(null);
    }

    public static class TagAppender<T> {
        protected final JsonArray entries;

        protected TagAppender(JsonArray entries) {
            this.entries = entries;
        }

        @SafeVarargs
        public final TagAppender<T> add(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) entries.add(key.location().toString());
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            entries.add("#" + tag.location());
            return this;
        }
    }

    /** A tag's entries as this provider wrote them, if it has that tag. */
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<JsonArray>> {
    }
}
