// Stand-in for Minecraft's ModelLayers: only what this mod calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
    public static final ModelLayerLocation ENDERMAN =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "enderman"), "main");
}
