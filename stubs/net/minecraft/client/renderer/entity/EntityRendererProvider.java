// Stand-in for the host: Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context ctx);

    /** Stand-in constructor: the layers are those registered, which bakeLayer bakes from. */
    record Context(EntityRenderDispatcher dispatcher, ItemRenderer itemRenderer, Map<ModelLayerLocation, LayerDefinition> layers) {
        public EntityRenderDispatcher getEntityRenderDispatcher() { return dispatcher; }

        public ItemRenderer getItemRenderer() { return itemRenderer; }

        public ModelPart bakeLayer(ModelLayerLocation layer) {
            LayerDefinition def = layers.get(layer);
            if (def == null) throw new IllegalArgumentException("No model for layer " + layer);
            return def.bakeRoot();
        }
    }
}
