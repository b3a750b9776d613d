// Stand-in for the host: Minecraft's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** Only the sprite's name: nothing is drawn here. */
public record TextureAtlasSprite(ResourceLocation name) {}
