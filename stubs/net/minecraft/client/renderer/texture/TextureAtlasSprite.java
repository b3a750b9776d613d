// Stand-in for Minecraft's TextureAtlasSprite: only what this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** Only the sprite's name: nothing is drawn here. */
public record TextureAtlasSprite(ResourceLocation name) {}
