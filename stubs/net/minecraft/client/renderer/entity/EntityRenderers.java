// Stand-in for the host: Minecraft's EntityRenderers.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.*;

public final class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    private EntityRenderers() {}

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context ctx) {
        Map<EntityType<?>, EntityRenderer<?>> map = new LinkedHashMap<>();
        // A provider's exception escapes as is; the host rethrows it naming the type.
        PROVIDERS.forEach((type, provider) -> map.put(type, provider.create(ctx)));
        return map;
    }
}
