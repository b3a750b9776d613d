// Stand-in for the host: Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.Stream;
import org.joml.*;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose initialPose) {
        this.cubes = cubes;
        this.children = children;
        this.initialPose = initialPose;
        resetPose();
    }

    public void resetPose() {
        PartPose p = initialPose;
        x = p.x(); y = p.y(); z = p.z();
        xRot = p.xRot(); yRot = p.yRot(); zRot = p.zRot();
    }

    public boolean hasChild(String name) { return children.containsKey(name); }

    public ModelPart getChild(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public Stream<ModelPart> getAllParts() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
    }

    public void offsetRotation(Vector3f v) { xRot += v.x; yRot += v.y; zRot += v.z; }

    /** Emits the eight corners of each cube: enough to see what was drawn, where and how lit. */
    public void render(PoseStack pose, VertexConsumer vc, int light, int overlay, int color) {
        // Always draws; Minecraft's ModelPart can skip hidden parts.
        pose.pushPose();
        pose.translate(x / 16, y / 16, z / 16);
        pose.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        for (Cube c : cubes) {
            for (int i = 0; i < 8; i++) {
                // Emits corners with no UV or normal; Minecraft writes four textured, normalled
                // vertices per face.
                vc.addVertex(pose.last(), (i % 2 == 0 ? c.x0 : c.x1) / 16, (i % 4 < 2 ? c.y0 : c.y1) / 16, (i < 4 ? c.z0 : c.z1) / 16)
                        .setColor(color).setOverlay(overlay).setLight(light);
            }
        }
        children.values().forEach(child -> child.render(pose, vc, light, overlay, color));
        pose.popPose();
    }

    /** A box in model units (1/16 block), in the part's frame. */
    public record Cube(float x0, float y0, float z0, float x1, float y1, float z1) {}
}
