/*
 * Records every vertex a renderer emits through this buffer source, grouped by render type, so
 * tests can read back positions, pose matrices, colours and packed light. getBuffer hands out a
 * Recorder bound to that type's list. Each addVertex appends a new Vertex, and the setColor and
 * setLight calls that follow write into the newest one, so attributes must come after the vertex
 * they belong to.
 */
package com.zalvaria.newbiomesmc.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/** A buffer source keeping every vertex drawn, by render type, so the tests can see what a renderer drew. */
final class Buffers implements MultiBufferSource {
    /**
     * A LinkedHashMap keeps render types in the order they were first requested, which lets a test
     * take the first type drawn as the first key.
     */
    final Map<RenderType, List<Vertex>> vertices = new LinkedHashMap<>();

    @Override
    public VertexConsumer getBuffer(RenderType type) {
        // Each call returns a new Recorder, but computeIfAbsent gives every Recorder for the same
        // type the same list, so repeated requests for one type add to one sequence.
        return new Recorder(vertices.computeIfAbsent(type, t -> new ArrayList<>()));
    }

    /** A drawn vertex: position, the pose it was drawn with (null if none), colour and packed light. */
    static final class Vertex {
        Vector3f pos;
        Matrix4f pose;
        /**
         * A vertex whose colour was never set keeps -1 (all bits set), and one whose light was
         * never set keeps 0.
         */
        int color = -1, light;
    }

    private record Recorder(List<Vertex> out) implements VertexConsumer {
        /**
         * Needs at least one added vertex: a setter called before any addVertex reaches get(-1)
         * and throws.
         */
        private Vertex last() { return out.get(out.size() - 1); }

        @Override
        public VertexConsumer addVertex(float x, float y, float z) {
            out.add(new Vertex());
            last().pos = new Vector3f(x, y, z);
            return this;
        }

        @Override
        public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
            // The inherited default transforms the point by the pose and hands it to the
            // three-float addVertex above, which appends the vertex, so the pose can only be
            // attached afterwards.
            VertexConsumer.super.addVertex(pose, x, y, z);
            // Copying the matrix keeps later changes to the PoseStack from altering what was
            // recorded.
            last().pose = new Matrix4f(pose.pose());
            return this;
        }

        @Override
        public VertexConsumer setColor(int argb) {
            last().color = argb;
            return this;
        }

        @Override
        public VertexConsumer setLight(int light) {
            last().light = light;
            return this;
        }

        /**
         * UV, overlay and normal are accepted and dropped, so tests cannot check them.
         */
        @Override public VertexConsumer setUv(float u, float v) { return this; }
        @Override public VertexConsumer setOverlay(int overlay) { return this; }
        @Override public VertexConsumer setNormal(float x, float y, float z) { return this; }
    }
}
