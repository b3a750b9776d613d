// Stand-in for the host: Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.world.entity.*;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    public final Camera camera;
    /** Stand-in: filled by the client host from EntityRenderers after the renderers are registered. */
    public Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    public EntityRenderDispatcher(Camera camera) { this.camera = camera; }

    public Quaternionf cameraOrientation() { return camera.rotation(); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        return (EntityRenderer<? super T>) renderers.get(entity.getType());
    }
}
