// Stand-in for the host: NeoForge's BlockStateProvider.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Writes blockstates/<block>.json and the block models. The wood shapes write their models and a plain
 * representative set of variants (keyed by what picks the model, facings left out).
 */
public abstract class BlockStateProvider implements DataProvider {
    private static final String BTS = "bottom top side";
    private final PackOutput output;
    private final BlockModelProvider models;
    private final Map<Block, JsonObject> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper files) {
        this.output = output;
        this.models = new BlockModelProvider(output, modid, files) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerStatesAndModels();
        models.run(cache);
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        states.forEach((block, json) -> DataProvider.saveStable(cache, json, paths.json(key(block))));
        return CompletableFuture.completedFuture(null);
    }

    public BlockModelProvider models() { return models; }

    public ResourceLocation modLoc(String path) { return models.modLoc(path); }

    public ResourceLocation mcLoc(String path) { return models.mcLoc(path); }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        VariantBlockStateBuilder builder = new VariantBlockStateBuilder(block);
        put(block, builder.variants);
        return builder;
    }

    public void simpleBlock(Block block) {
        simpleBlock(block, models.cubeAll(name(block), blockTexture(block)));
    }

    public void simpleBlock(Block block, ModelFile model) {
        variants(block, "", model);
    }

    public void logBlock(RotatedPillarBlock block) {
        ResourceLocation side = blockTexture(block);
        axisBlock(block, side, ResourceLocation.fromNamespaceAndPath(side.getNamespace(), side.getPath() + "_top"));
    }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        ModelFile m = model(block, "", "cube_column", "side end", side, end);
        // Uses the one cube_column model for every axis, whereas NeoForge also writes a
        // _horizontal model for x and z.
        variants(block, "axis=x", new ConfiguredModel(m, 90, 90), "axis=y", m, "axis=z", new ConfiguredModel(m, 90, 0));
    }

    public void stairsBlock(StairBlock block, ResourceLocation t) {
        ModelFile inner = model(block, "_inner", "inner_stairs", BTS, t, t, t);
        ModelFile outer = model(block, "_outer", "outer_stairs", BTS, t, t, t);
        variants(block, "shape=straight", model(block, "", "stairs", BTS, t, t, t), "shape=inner_left", inner,
                "shape=inner_right", inner, "shape=outer_left", outer, "shape=outer_right", outer);
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleSlab, ResourceLocation t) {
        variants(block, "type=bottom", model(block, "", "slab", BTS, t, t, t),
                "type=top", model(block, "_top", "slab_top", BTS, t, t, t), "type=double", new ModelFile(doubleSlab) { });
    }

    public void fenceBlock(FenceBlock block, ResourceLocation t) {
        // The side model is written but no variant refers to it, whereas NeoForge writes a
        // multipart with a side part per direction.
        model(block, "_side", "fence_side", "texture", t);
        variants(block, "", model(block, "_post", "fence_post", "texture", t));
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation t) {
        List<Object> v = new ArrayList<>();
        for (String shape : List.of("", "_open", "_wall", "_wall_open")) {
            v.add("in_wall=" + shape.startsWith("_wall") + ",open=" + shape.endsWith("open"));
            v.add(model(block, shape, "template_fence_gate" + shape, "texture", t));
        }
        variants(block, v.toArray());
    }

    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        List<Object> v = new ArrayList<>();
        for (String half : List.of("bottom", "top")) {
            for (String shape : List.of("_left", "_left_open", "_right", "_right_open")) {
                v.add("half=" + (half.equals("bottom") ? "lower" : "upper") + ",hinge=" + shape.substring(1, shape.indexOf('t') + 1)
                        + ",open=" + shape.endsWith("open"));
                v.add(model(block, "_" + half + shape, "door_" + half + shape, "bottom top", bottom, top).renderType(renderType));
            }
        }
        variants(block, v.toArray());
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation t, boolean orientable, String renderType) {
        String template = orientable ? "template_orientable_trapdoor_" : "template_trapdoor_";
        ModelFile open = model(block, "_open", template + "open", "texture", t).renderType(renderType);
        variants(block, "half=bottom,open=false", model(block, "_bottom", template + "bottom", "texture", t).renderType(renderType),
                "half=top,open=false", model(block, "_top", template + "top", "texture", t).renderType(renderType),
                "half=bottom,open=true", open, "half=top,open=true", open);
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation t) {
        variants(block, "powered=false", model(block, "", "button", "texture", t),
                "powered=true", model(block, "_pressed", "button_pressed", "texture", t));
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation t) {
        variants(block, "powered=false", model(block, "", "pressure_plate_up", "texture", t),
                "powered=true", model(block, "_down", "pressure_plate_down", "texture", t));
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = key(block);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath());
    }

    private BlockModelBuilder model(Block block, String suffix, String parent, String keys, ResourceLocation... textures) {
        return models.onVanilla(name(block) + suffix, parent, keys, textures);
    }

    /** Pairs of variant key and ModelFile (unturned) or ConfiguredModel. */
    private void variants(Block block, Object... keysAndModels) {
        JsonObject variants = new JsonObject();
        for (int i = 0; i < keysAndModels.length; i += 2) {
            Object m = keysAndModels[i + 1];
            ConfiguredModel model = m instanceof ConfiguredModel c ? c : new ConfiguredModel((ModelFile) m, 0, 0);
            variants.add((String) keysAndModels[i], model.toJson());
        }
        put(block, variants);
    }

    private void put(Block block, JsonObject variants) {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        states.put(block, json);
    }

    private static ResourceLocation key(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block);
    }

    private static String name(Block block) {
        return key(block).getPath();
    }
}
