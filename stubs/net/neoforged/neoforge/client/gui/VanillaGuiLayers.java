// Stand-in for the host: NeoForge's VanillaGuiLayers.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.ResourceLocation;

public final class VanillaGuiLayers {
    public static final ResourceLocation CAMERA_OVERLAYS = ResourceLocation.fromNamespaceAndPath("minecraft", "camera_overlays");

    private VanillaGuiLayers() {}
}
