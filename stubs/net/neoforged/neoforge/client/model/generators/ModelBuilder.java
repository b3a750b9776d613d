// Stand-in for the host: NeoForge's ModelBuilder.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ResourceLocation parent;
    protected String renderType;
    protected final JsonObject textures = new JsonObject();
    ExistingFileHelper files;

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @SuppressWarnings("unchecked")
    public T texture(String key, ResourceLocation texture) {
        if (!files.exists(texture, "textures", ".png")) throw new IllegalArgumentException("Texture " + texture + " does not exist");
        textures.addProperty(key, texture.toString());
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T renderType(String renderType) {
        this.renderType = renderType.contains(":") ? renderType : "minecraft:" + renderType;
        return (T) this;
    }

    /**
     * Writes only parent, render_type and textures, whereas NeoForge's builder also writes
     * elements, display transforms and other set fields.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.toString());
        if (renderType != null) json.addProperty("render_type", renderType);
        if (textures.size() > 0) json.add("textures", textures);
        return json;
    }
}
