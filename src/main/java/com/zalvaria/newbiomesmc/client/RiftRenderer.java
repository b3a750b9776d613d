/*
 * Draws a dimensional rift entity in two independent layers, driven by the entity's open and hole
 * amounts for the partial tick. The crack is a camera-facing (yaw only), trembling quad that
 * cycles four texture frames and grows as the rift opens. The hole is a fully camera-aligned
 * stack: two counter-rotating vortex discs and a core disc, all scaled by the hole amount. Both
 * layers can draw in the same frame, and all vertices use full-bright light.
 */
package com.zalvaria.newbiomesmc.client;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.entity.DimensionalRiftEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.util.Mth;

import org.joml.Quaternionf;

/** Renders a rift: expanding cracks while it opens, spinning vortices when it opens a hole. */
public class RiftRenderer extends EntityRenderer<DimensionalRiftEntity> {
	private static final ResourceLocation CRACK = NewBiomesMC.id("textures/entity/rift/crack.png");
	private static final ResourceLocation CORE = NewBiomesMC.id("textures/entity/rift/core.png");
	private static final ResourceLocation VORTEX = NewBiomesMC.id("textures/entity/rift/vortex.png");

	/**
	 * Packed light value with maximum block and sky light.
	 */
	private static final int FULL_BRIGHT = 0xF000F0;

	/** Crack quad size (world units). */
	private static final float CRACK_HEIGHT = 2.3F;
	private static final float CRACK_WIDTH = 1.15F;

	public RiftRenderer(EntityRendererProvider.Context ctx) {
		super(ctx);
		this.shadowRadius = 0;
	}

	@Override
	public void render(DimensionalRiftEntity rift, float yaw, float partialTick, PoseStack pose,
			MultiBufferSource buffers, int light) {
		final float open = rift.openAmount(partialTick);
		final float hole = rift.holeAmount(partialTick);
		final float time = rift.tickCount + partialTick;

		if (open > 0.01F) {
			pose.pushPose();
			// Face the camera on the Y axis and tremble with the spell.
			pose.mulPose(new Quaternionf().rotationY(Mth.PI - this.entityRenderDispatcher.camera.getYRot() * Mth.DEG_TO_RAD));
			final float tremble = 0.015F + 0.03F * open;
			pose.translate(Mth.sin(time * 2.7F) * tremble, Mth.cos(time * 3.1F) * tremble * 0.5F, 0.0F);
			// Loop through the 4-frame (horizontal) animation.
			final int frame = (int) (time / 2.0F) & 3;
			final float frameSize = 0.25F;
			final float uStart = frame * frameSize;
			final float uEnd = uStart + frameSize;
			// Start as a thin sliver and grow to full size as it opens.
			final float halfW = CRACK_WIDTH * (0.12F + 0.88F * open) * 0.5F;
			final float halfH = CRACK_HEIGHT * (0.3F + 0.7F * open) * 0.5F;
			// The flicker varies between 0.5 and 1.0. It is multiplied by a fade-in that reaches
			// full strength once open is 1/3 or more.
			final float alpha = Mth.clamp(0.75F + 0.25F * Mth.sin(time * 1.3F), 0.0F, 1.0F) * Math.min(1.0F, open * 3.0F);
			final int argb = FastColor.ARGB32.color((int) (alpha * 255), 255, 255, 255);
			final VertexConsumer vc = buffers.getBuffer(RenderType.entityTranslucentEmissive(CRACK));
			quad(vc, pose.last(), -halfW, -halfH, halfW, halfH, 0.0F, uStart, 0.0F, uEnd, 1.0F, argb);
			pose.popPose();
		}

		if (hole > 0.01F) {
			pose.pushPose();
			// Applies the full camera rotation, so the vortex discs always face the viewer
			// head-on.
			pose.mulPose(this.entityRenderDispatcher.cameraOrientation());
			// Two counter-rotating vortices (eyes(): translucent and full-bright no matter what).
			final VertexConsumer portal = buffers.getBuffer(RenderType.eyes(VORTEX));
			final int bright = argb(255, 255, 255, 255);
			final int dim = argb(255, 170, 150, 170);
			pose.pushPose();
			pose.mulPose(Axis.ZP.rotationDegrees(time * 22.0F));
			// The outer vortex spins at 22 degrees per tick and grows to a half-size of 1.6 at
			// full hole.
			doubleQuad(portal, pose.last(), 1.6F * hole, 0.0F, bright);
			pose.popPose();
			pose.pushPose();
			pose.mulPose(Axis.ZP.rotationDegrees(-time * 13.0F + 40.0F));
			// The inner vortex spins the other way at 13 degrees per tick. Its 0.01 z offset stops
			// it from z-fighting with the outer disc.
			doubleQuad(portal, pose.last(), 1.15F * hole, 0.01F, dim);
			pose.popPose();
			// Core disc.
			final VertexConsumer core = buffers.getBuffer(RenderType.entityTranslucentEmissive(CORE));
			final float coreSize = 0.62F * hole;
			// The core sits at z = 0.02, in front of both vortex layers.
			quad(core, pose.last(), -coreSize, -coreSize, coreSize, coreSize, 0.02F, 0.0F, 0.0F, 1.0F, 1.0F, bright);
			pose.popPose();
		}

		super.render(rift, yaw, partialTick, pose, buffers, light);
	}

	/** One quad plus its mirrored back face, so the disc shows from both sides. */
	private static void doubleQuad(VertexConsumer vc, PoseStack.Pose pose, float halfSize, float z, int argb) {
		quad(vc, pose, -halfSize, -halfSize, halfSize, halfSize, z, 0.0F, 0.0F, 1.0F, 1.0F, argb);
		// Swaps x0 and x1, and u0 and u1. This reverses the winding so the back face is drawn
		// without mirroring the texture.
		quad(vc, pose, halfSize, -halfSize, -halfSize, halfSize, z, 1.0F, 0.0F, 0.0F, 1.0F, argb);
	}

	private static void quad(VertexConsumer vc, PoseStack.Pose pose, float x0, float y0, float x1, float y1, float z,
			float u0, float v0, float u1, float v1, int argb) {
		// Corners go counter-clockwise from bottom-left. The bottom edge takes v1 so the texture
		// appears upright.
		vertex(vc, pose, x0, y0, z, u0, v1, argb);
		vertex(vc, pose, x1, y0, z, u1, v1, argb);
		vertex(vc, pose, x1, y1, z, u1, v0, argb);
		vertex(vc, pose, x0, y1, z, u0, v0, argb);
	}

	private static void vertex(VertexConsumer vc, PoseStack.Pose pose, float x, float y, float z, float u, float v, int argb) {
		// Every vertex gets full-bright light and no overlay, and the same upward normal
		// regardless of which way the quad faces.
		vc.addVertex(pose, x, y, z).setColor(argb).setUv(u, v).setOverlay(OverlayTexture.NO_OVERLAY)
				.setLight(FULL_BRIGHT).setNormal(pose, 0.0F, 1.0F, 0.0F);
	}

	private static int argb(int a, int r, int g, int b) {
		return FastColor.ARGB32.color(a, r, g, b);
	}

	@Override
	public ResourceLocation getTextureLocation(DimensionalRiftEntity rift) {
		// Only the crack texture is reported here. The vortex and core textures are picked per
		// buffer in render.
		return CRACK;
	}
}
