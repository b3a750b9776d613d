// Stand-in for the host: Minecraft's EntityModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch);

    public abstract void renderToBuffer(PoseStack pose, VertexConsumer vc, int light, int overlay, int color);

    public void renderToBuffer(PoseStack pose, VertexConsumer vc, int light, int overlay) {
        renderToBuffer(pose, vc, light, overlay, -1);
    }
}
