// Stand-in for the host: NeoForge's ModelProvider.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final String modid, folder;
    private final PackOutput output;
    private final Function<ResourceLocation, T> factory;
    private final ExistingFileHelper files;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder,
                            Function<ResourceLocation, T> factory, ExistingFileHelper files) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.files = files;
    }

    protected abstract void registerModels();

    public T getBuilder(String name) {
        // Always puts the name under modid and folder, whereas NeoForge takes a namespaced name as
        // given and keeps a name containing a slash out of the folder.
        return generatedModels.computeIfAbsent(modLoc(folder + "/" + name), id -> {
            files.trackGenerated(id, "models", ".json");
            T builder = factory.apply(id);
            builder.files = files;
            return builder;
        });
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        if (!files.exists(parent, "models", ".json")) throw new IllegalStateException("Model at " + parent + " does not exist");
        T builder = getBuilder(name);
        builder.parent = parent;
        return builder;
    }

    public ResourceLocation modLoc(String path) { return ResourceLocation.fromNamespaceAndPath(modid, path); }

    public ResourceLocation mcLoc(String path) { return ResourceLocation.fromNamespaceAndPath("minecraft", path); }

    /** Stand-in helper: a model on the vanilla parent block/<parent>, one texture per space-separated key. */
    public T onVanilla(String name, String parent, String keys, ResourceLocation... textures) {
        T builder = withExistingParent(name, mcLoc("block/" + parent));
        String[] names = keys.split(" ");
        for (int i = 0; i < names.length; i++) builder.texture(names[i], textures[i]);
        return builder;
    }

    public T cubeAll(String name, ResourceLocation all) { return onVanilla(name, "cube_all", "all", all); }

    public T cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return onVanilla(name, "cube_bottom_top", "side bottom top", side, bottom, top);
    }

    public T cross(String name, ResourceLocation cross) { return onVanilla(name, "cross", "cross", cross); }

    public T fenceInventory(String name, ResourceLocation t) { return onVanilla(name, "fence_inventory", "texture", t); }

    public T buttonInventory(String name, ResourceLocation t) { return onVanilla(name, "button_inventory", "texture", t); }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // Models from an earlier run are kept, whereas NeoForge clears them before registerModels.
        registerModels();
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        generatedModels.forEach((id, model) -> DataProvider.saveStable(cache, model.toJson(), paths.json(id)));
        return CompletableFuture.completedFuture(null);
    }
}
