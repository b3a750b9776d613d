// Stand-in for the host: NeoForge's ConfiguredModel.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

/** One blockstate variant: a model turned by x and y degrees. */
public record ConfiguredModel(ModelFile model, int rotationX, int rotationY) {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Writes no uvlock or weight, which NeoForge's ConfiguredModel also carries and writes.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) json.addProperty("x", rotationX);
        if (rotationY != 0) json.addProperty("y", rotationY);
        return json;
    }

    public static class Builder {
        private ModelFile model;

        public Builder modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {new ConfiguredModel(model, 0, 0)};
        }
    }
}
