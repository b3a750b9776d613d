// Stand-in for the host: Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher entityRenderDispatcher;
    protected float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context ctx) {
        this.entityRenderDispatcher = ctx.getEntityRenderDispatcher();
    }

    /** Name tags would be drawn here; nothing is. */
    public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {}

    public Vec3 getRenderOffset(T entity, float partialTick) { return Vec3.ZERO; }

    public abstract ResourceLocation getTextureLocation(T entity);

    public final int getPackedLightCoords(T entity, float partialTick) {
        BlockPos pos = entity.blockPosition();
        return LightTexture.pack(getBlockLightLevel(entity, pos), getSkyLightLevel(entity, pos));
    }

    /** The stand-in level spreads no light: block light is what the block at pos emits. */
    protected int getBlockLightLevel(T entity, BlockPos pos) { return entity.level().getBlockState(pos).getLightEmission(); }

    /**
     * All or nothing here, 15 under open sky and 0 otherwise; the host reads the level's sky light
     * at pos.
     */
    protected int getSkyLightLevel(T entity, BlockPos pos) { return entity.level().canSeeSky(pos) ? 15 : 0; }
}
