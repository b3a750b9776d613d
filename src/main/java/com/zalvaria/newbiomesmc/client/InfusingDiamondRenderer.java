/*
 * Draws the infusing entity as a floating, full-bright item model instead of a textured model.
 * Each frame it reads the entity's progress and lift for the partial tick. It then raises, spins,
 * jitters and scales the item according to that progress. Near completion it swaps a glinting
 * diamond for the infused diamond item.
 */
package com.zalvaria.newbiomesmc.client;

import com.zalvaria.newbiomesmc.entity.InfusingDiamondEntity;
import com.zalvaria.newbiomesmc.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Renders the rising diamond as a spinning item that swells, speeds up and jitters while charging.
 */
public class InfusingDiamondRenderer extends EntityRenderer<InfusingDiamondEntity> {
	private final ItemRenderer items;
	private final ItemStack diamond;
	/**
	 * Created on the first render call and reused for every later frame.
	 */
	private ItemStack infused; // built lazily

	public InfusingDiamondRenderer(EntityRendererProvider.Context ctx) {
		super(ctx);
		this.items = ctx.getItemRenderer();
		this.diamond = new ItemStack(Items.DIAMOND);
		// The glint override makes the plain diamond shimmer even though it has no enchantments.
		diamond.set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true); // always shimmering
		this.shadowRadius = 0.15F;
	}

	@Override
	public void render(InfusingDiamondEntity entity, float yaw, float partialTick, PoseStack pose,
			MultiBufferSource buffers, int light) {
		if (this.infused == null) {
			this.infused = new ItemStack(ModItems.INFUSED_DIAMOND.get());
		}
		final float p = entity.progress(partialTick);
		final float time = entity.tickCount + partialTick;
		pose.pushPose();
		pose.translate(0.0F, 0.15F + entity.lift(partialTick), 0.0F);
		// Spin speed grows with progress squared, from 6 degrees per tick at p = 0 to 46 at p = 1.
		pose.mulPose(Axis.YP.rotationDegrees(time * (6.0F + 40.0F * p * p)));
		// Above 80% progress the item wobbles by up to 0.02 blocks on X and Z.
		if (p > 0.8F) {
			pose.translate(Mth.sin(time * 3.1F) * 0.02F, 0.0F, Mth.cos(time * 2.7F) * 0.02F);
		}
		// The base scale grows from 0.9 to 1.25 with progress, plus a slow ±0.06 breathing.
		final float scale = 0.9F + 0.35F * p + 0.06F * Mth.sin(time * 0.6F);
		pose.scale(scale, scale, scale);
		// Near the end of the infusion show the infused diamond instead.
		final boolean swap = p > 0.85F;
		// Renders full bright instead of using the light argument, so the item glows in the dark.
		// The entity id is passed along with the level.
		this.items.renderStatic(swap ? this.infused : this.diamond, ItemDisplayContext.GROUND,
				LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY, pose, buffers, entity.level(), entity.getId());
		pose.popPose();
		// Called after popPose so the base renderer works in the unmodified pose.
		super.render(entity, yaw, partialTick, pose, buffers, light);
	}

	@Override
	public ResourceLocation getTextureLocation(InfusingDiamondEntity entity) {
		// Points at the block atlas. Drawing itself goes through the item renderer, not this
		// texture.
		return TextureAtlas.LOCATION_BLOCKS;
	}
}
