/*
 * Draws the albino enderman with one model instance that every albino enderman drawn by this
 * renderer shares, so render rewrites the model's pose flags before each call to super.render. The
 * eyes pass reuses that same model with a fixed eye render type. getRenderOffset adds fresh random
 * horizontal jitter every frame while the entity is watched or hunting, and falls back to the
 * default offset otherwise.
 */
package com.zalvaria.newbiomesmc.client;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.entity.AlbinoEndermanEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

/**
 * Renders the albino enderman on the vanilla enderman model with its own skin and glowing eyes,
 * and never in the carried-block arm pose. It shares ModelLayers.ENDERMAN.
 */
public class AlbinoEndermanRenderer extends MobRenderer<AlbinoEndermanEntity, EndermanModel<AlbinoEndermanEntity>> {

    private static final ResourceLocation TEXTURE = NewBiomesMC.id("textures/entity/albino_enderman.png");
    /**
     * Built once and used for every entity; the eyes render type draws without world lighting, so
     * the eyes stay visible in the dark.
     */
    private static final RenderType EYES = RenderType.eyes(NewBiomesMC.id("textures/entity/albino_enderman_eyes.png"));

    private final RandomSource random = RandomSource.create();

    public AlbinoEndermanRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new EndermanModel<>(ctx.bakeLayer(ModelLayers.ENDERMAN)), 0.5F);
        this.addLayer(new EyesLayer<AlbinoEndermanEntity, EndermanModel<AlbinoEndermanEntity>>(this) {
            @Override
            public RenderType renderType() {
                return EYES;
            }
        });
    }

    @Override
    public void render(AlbinoEndermanEntity entity, float yaw, float partialTick, PoseStack pose,
                       MultiBufferSource buffers, int light) {
        // No carried-block arm pose; the "creepy" (open jaw) look follows the hunting state.
        EndermanModel<AlbinoEndermanEntity> model = this.getModel();
        // Both flags are set on every call because the model is shared; without this, the previous
        // entity's state would carry over to the next one.
        model.carrying = false;
        model.creepy = entity.isHunting();
        super.render(entity, yaw, partialTick, pose, buffers, light);
    }

    @Override
    public Vec3 getRenderOffset(AlbinoEndermanEntity entity, float partialTick) {
        // Vanilla-style jitter while stared at, a weaker one while hunting.
        if (entity.isWatched() || entity.isHunting()) {
            // Watched wins when both are true: at scale 1 a watched entity gets a standard
            // deviation of 0.025 blocks and a hunting one 0.015, and a scale of 2 doubles either
            // value.
            double s = (entity.isWatched() ? 0.025 : 0.015) * entity.getScale();
            return new Vec3(random.nextGaussian() * s, 0.0, random.nextGaussian() * s);
        }
        return super.getRenderOffset(entity, partialTick);
    }

    @Override
    public ResourceLocation getTextureLocation(AlbinoEndermanEntity entity) {
        return TEXTURE;
    }
}
