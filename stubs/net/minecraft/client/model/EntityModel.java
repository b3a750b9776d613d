// Stand-in for Minecraft's EntityModel: only what this mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch);

    public abstract void renderToBuffer(PoseStack pose, VertexConsumer vc, int light, int overlay, int color);

    public void renderToBuffer(PoseStack pose, VertexConsumer vc, int light, int overlay) {
        renderToBuffer(pose, vc, light, overlay, -1);
    }
}
