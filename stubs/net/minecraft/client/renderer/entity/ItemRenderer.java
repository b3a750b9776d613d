// Stand-in for the host: Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
    /** Stand-in: every item drawn, with its light and the pose it was drawn at. */
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(ItemStack stack, ItemDisplayContext context, int light, Matrix4f pose) {}

    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose,
            MultiBufferSource buffers, Level level, int seed) {
        drawn.add(new Drawn(stack, context, light, new Matrix4f(pose.last().pose())));
    }
}
