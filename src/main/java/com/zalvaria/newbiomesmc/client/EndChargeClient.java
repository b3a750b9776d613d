/*
 * Drives the client-side effects of the charged item: the hand pose and hand transform while
 * charging, an FOV modifier, and a full-screen vignette overlay. Shared static state (a client
 * tick counter, the active release stage and its start tick) ties them together. onFx records a
 * stage, the tick handler later clears it, and the FOV and overlay handlers read it every frame.
 * While a stage is active it overrides the charge-progress effects. With no stage active, the FOV
 * and overlay follow EndChargeItem.chargeProgress instead.
 */
package com.zalvaria.newbiomesmc.client;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.item.EndChargeItem;
import com.zalvaria.newbiomesmc.network.EndChargeFxPayload;
import com.zalvaria.newbiomesmc.registry.ModItems;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

import org.jetbrains.annotations.Nullable;

/**
 * Client side of the rift charge channel: the armed-arm hand pose, the FOV zoom
 * and the scaled dimension-portal vignette framing the view (channeling, the release
 * collapse snap, the arrival blossom).
 */
@EventBusSubscriber(modid = "new_biomes_mc", value = Dist.CLIENT)
public final class EndChargeClient {
	private static final ResourceLocation VIGNETTE = NewBiomesMC.id("textures/misc/rift_vignette.png");
	private static final int COLLAPSE_TICKS = 14;
	private static final int ARRIVE_TICKS = 18;

	/**
	 * Counts client ticks since load and serves as the clock for release animations. Only elapsed
	 * differences are used, so its absolute value does not matter.
	 */
	private static int clientTicks;
	/**
	 * Holds the active release stage, compared against the EndChargeFxPayload constants; -1 means
	 * no animation is running.
	 */
	private static int fxStage = -1;
	private static int fxStart;

	private EndChargeClient() {}

	/** Starts a release animation (0 = collapse, 1 = arrival blossom). */
	public static void onFx(int stage) {
		// Restarting from the current tick means a new payload always replays its animation from
		// the beginning, even if one is already running.
		fxStage = stage;
		fxStart = clientTicks;
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		clientTicks++;
		// The collapse stage stays active until more than 54 ticks have passed. After
		// COLLAPSE_TICKS, k is clamped to 1, so the FOV and overlay hold their fully collapsed
		// values for the rest of that time.
		if (fxStage == EndChargeFxPayload.COLLAPSE && clientTicks - fxStart > 54) {
			fxStage = -1;
		}
		if (fxStage == EndChargeFxPayload.ARRIVE && clientTicks - fxStart > ARRIVE_TICKS) {
			fxStage = -1;
		}
	}

	@SubscribeEvent
	public static void onClientExtensions(RegisterClientExtensionsEvent event) {
		event.registerItem(new IClientItemExtensions() {
			@Nullable
			@Override
			public HumanoidModel.ArmPose getArmPose(LivingEntity entity, InteractionHand hand, ItemStack stack) {
				// Returns the custom pose only for the hand actually doing the charging. Returning
				// null leaves the default pose in place.
				return EndChargeItem.isCharging(entity) && entity.getUsedItemHand() == hand ? EndChargeArmPose.POSE.getValue() : null;
			}

			@Override
			public boolean applyForgeHandTransform(PoseStack pose, LocalPlayer player, HumanoidArm arm, ItemStack stack,
					float partialTick, float equipProcess, float swingProcess) {
				// Converts the rendered arm into a hand through the player's main arm, so
				// left-handed players are handled correctly.
				final var hand = arm == player.getMainArm() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
				if (!EndChargeItem.isCharging(player) || player.getUsedItemHand() != hand) {
					return false;
				}
				final float p = EndChargeItem.chargeProgress(player, partialTick);
				// Smoothstep easing: p = 0.25 gives 0.15625 and p = 0.5 gives 0.5, so motion
				// starts and ends gently.
				final float ease = p * p * (3 - 2 * p);
				final float t = player.tickCount + partialTick;
				final int side = arm == HumanoidArm.RIGHT ? 1 : -1;
				// The shake amplitude grows from 0.003 with no charge to 0.023 at full charge.
				final float shake = 0.003F + 0.02F * p * p;
				// Slide from the side toward the face and lift up.
				pose.translate(side * (0.56F - 0.44F * ease) + Mth.sin(t * 2.9F) * shake,
						-0.52F + 0.24F * ease + Mth.cos(t * 3.7F) * shake,
						-0.72F - 0.14F * ease);
				// The yaw tilt toward the centre starts at 12 degrees and falls to zero at full
				// charge. side mirrors it for the left arm.
				pose.mulPose(Axis.YP.rotationDegrees(side * 12.0F * (1.0F - ease)));
				// Twist the wrist as the full charge nears.
				pose.mulPose(Axis.ZP.rotationDegrees(t * 14.0F * ease));
				// The scale pulses by up to ±10% at full charge and not at all with no charge.
				final float pulse = 1.0F + 0.1F * ease * Mth.sin(t * 1.6F);
				pose.scale(pulse, pulse, pulse);
				// Returning true replaces the default first-person hand positioning with this
				// transform. The false branch above keeps the vanilla behaviour.
				return true;
			}
		}, ModItems.END_CHARGE.get());
	}

	@SubscribeEvent
	public static void onRegisterGuiLayers(RegisterGuiLayersEvent event) {
		// Layered above the vanilla camera overlays so the vignette is drawn over them.
		event.registerAbove(VanillaGuiLayers.CAMERA_OVERLAYS, NewBiomesMC.id("end_charge_rift"), EndChargeClient::renderOverlay);
	}

	@SubscribeEvent
	public static void onFov(ComputeFovModifierEvent event) {
		// Uses the partial tick because clientTicks only advances once per tick, and frames in
		// between need a smooth value.
		final float pt = Minecraft.getInstance().getTimer().getGameTimeDeltaPartialTick(false);
		float mod = 1.0F;
		if (fxStage == EndChargeFxPayload.COLLAPSE) {
			// k rises linearly to 1 over COLLAPSE_TICKS. At 7 ticks, k = 0.5 and mod = 1 + 0.55 ×
			// 0.25 = 1.1375.
			final float k = Math.min(1.0F, (clientTicks - fxStart + pt) / (float) COLLAPSE_TICKS);
			mod = 1.0F + 0.55F * k * k; // rushes outward
		} else if (fxStage == EndChargeFxPayload.ARRIVE) {
			final float k = Math.min(1.0F, (clientTicks - fxStart + pt) / (float) ARRIVE_TICKS);
			// The modifier starts at 1.45 and eases back to 1 as k reaches 1 after ARRIVE_TICKS.
			mod = 1.0F + 0.45F * (1 - k) * (1 - k); // quick punch-in
		} else {
			final float c = EndChargeItem.chargeProgress(event.getPlayer(), pt);
			if (c > 0) {
				// At full charge (c = 1) the modifier is 0.88, narrowing the view. With no charge
				// this branch leaves it at 1.
				mod = 1.0F - 0.12F * c * c;
			}
		}
		// When the modifier is exactly 1, the event is left untouched so other modifiers pass
		// through unchanged.
		if (mod != 1.0F) {
			event.setNewFovModifier(event.getNewFovModifier() * mod);
		}
	}

	private static void renderOverlay(GuiGraphics g, DeltaTracker delta) {
		final var mc = Minecraft.getInstance();
		if (mc.player == null) {
			return;
		}
		final float pt = delta.getGameTimeDeltaPartialTick(false);
		// scale: 1.0 = vignette is 1.25x the screen's longest edge; alpha: overall opacity.
		final float scale;
		final float alpha;
		if (fxStage == EndChargeFxPayload.COLLAPSE) {
			final float k = Math.min(1.0F, (clientTicks - fxStart + pt) / (float) COLLAPSE_TICKS);
			scale = 1.1F * (1 - k * k);
			alpha = 1.0F;
		} else if (fxStage == EndChargeFxPayload.ARRIVE) {
			final float k = Math.min(1.0F, (clientTicks - fxStart + pt) / (float) ARRIVE_TICKS);
			scale = 0.15F + 2.2F * k; // bursts past the screen edges
			alpha = 1.0F - k * k;
		} else {
			// Outside a release stage the overlay follows charge progress. With no charge, nothing
			// is drawn.
			final float c = EndChargeItem.chargeProgress(mc.player, pt);
			if (c <= 0) {
				return;
			}
			scale = 1.9F - 0.6F * c; // opens wider than the screen
			alpha = 0.2F + 0.65F * c;
		}
		final int w = g.guiWidth();
		final int h = g.guiHeight();
		// Sized from the longest screen edge. For a 480×270 GUI at scale 1, size = 600. The floor
		// of 2 keeps the square non-empty when the collapse scale reaches 0.
		final int size = Math.max(2, (int) (Math.max(w, h) * 1.25F * scale));
		// Centres the square. x0 and y0 go negative when the square is larger than the screen.
		final int x0 = (w - size) / 2;
		final int y0 = (h - size) / 2;
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableDepthTest();
		g.setColor(1, 1, 1, alpha);
		g.blit(VIGNETTE, x0, y0, 0, 0, size, size, size, size);
		// Resets the colour so later GUI layers are not drawn with this alpha.
		g.setColor(1, 1, 1, 1);
		// Darken the parts of the screen the vignette does not cover.
		final int black = ((int) (alpha * 255) << 24) | 0x050008;
		// The top and bottom bands appear only when the square is shorter than the screen. They
		// span the full width.
		if (y0 > 0) {
			g.fill(0, 0, w, y0, black);
			g.fill(0, y0 + size, w, h, black);
		}
		// The side bands are clipped to the square's vertical span, so they do not overlap the top
		// and bottom bands.
		if (x0 > 0) {
			g.fill(0, Math.max(0, y0), x0, Math.min(h, y0 + size), black);
			g.fill(x0 + size, Math.max(0, y0), w, Math.min(h, y0 + size), black);
		}
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
	}
}
