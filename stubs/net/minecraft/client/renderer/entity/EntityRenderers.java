// Stand-in for Minecraft's EntityRenderers: only what this mod calls.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    private EntityRenderers() {}

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context ctx) {
        Map<EntityType<?>, EntityRenderer<?>> map = new LinkedHashMap<>();
        PROVIDERS.forEach((type, provider) -> map.put(type, provider.create(ctx)));
        return map;
    }
}
