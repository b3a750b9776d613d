// Stand-in for the host: Minecraft's MobRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T>
        implements RenderLayerParent<T, M> {
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public MobRenderer(EntityRendererProvider.Context ctx, M model, float shadowRadius) {
        super(ctx);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }

    @Override
    public M getModel() { return model; }

    protected void scale(T entity, PoseStack pose, float partialTick) {}

    @Override
    public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        // Stand-in: the light comes from this renderer's own rule here (the host's dispatcher works it
        // out before the call), so a direct call shows the light the renderer picks.
        int packed = getPackedLightCoords(entity, partialTick);
        float age = entity.tickCount + partialTick;
        pose.pushPose();
        pose.scale(-1, -1, 1);
        scale(entity, pose, partialTick);
        pose.translate(0, -1.501F, 0);
        // Limb swing and head angles are always 0 here, and yaw turns nothing; the host passes the
        // entity's own values.
        model.setupAnim(entity, 0, 0, age, 0, 0);
        var buffer = buffers.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity)));
        // Always NO_OVERLAY; the host tints the model red on hurt and death.
        model.renderToBuffer(pose, buffer, packed, OverlayTexture.NO_OVERLAY);
        layers.forEach(l -> l.render(pose, buffers, packed, entity, 0, 0, partialTick, age, 0, 0));
        pose.popPose();
        super.render(entity, yaw, partialTick, pose, buffers, packed);
    }
}
