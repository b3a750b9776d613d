// Stand-in for the host: Minecraft's RenderType.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** A name and a texture (null for the block layers); equal values are the same render type. */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType solid() { return new RenderType("solid", null); }
    public static RenderType translucent() { return new RenderType("translucent", null); }
    public static RenderType eyes(ResourceLocation texture) { return new RenderType("eyes", texture); }
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
    public static RenderType entityTranslucentEmissive(ResourceLocation texture) {
        return new RenderType("entity_translucent_emissive", texture);
    }
}
