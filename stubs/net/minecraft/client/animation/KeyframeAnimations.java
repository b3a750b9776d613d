// Stand-in for the host: Minecraft's KeyframeAnimations.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public final class KeyframeAnimations {
    /** Adds each channel's value at the elapsed time (times scale) onto its named part; holds the last keyframe. */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition def, long elapsedMillis, float scale,
            Vector3f cache) {
        // Unlike Minecraft, time is never wrapped for looping animations, and every channel lerps
        // linearly, ignoring each keyframe's interpolation.
        float t = elapsedMillis / 1000.0F;
        for (var bone : def.boneAnimations().entrySet()) {
            var part = model.getAnyDescendantWithName(bone.getKey());
            if (part.isEmpty()) continue;
            for (AnimationChannel ch : bone.getValue()) {
                Keyframe[] k = ch.keyframes();
                int i = 0;
                while (i < k.length - 1 && k[i + 1].timestamp() <= t) i++;
                Keyframe a = k[i], b = k[Math.min(i + 1, k.length - 1)];
                float span = b.timestamp() - a.timestamp();
                float f = span > 0 ? Math.min(1, Math.max(0, (t - a.timestamp()) / span)) : 0;
                ch.target().apply.accept(part.get(), a.target().lerp(b.target(), f, cache).mul(scale));
            }
        }
    }

    public static Vector3f degreeVec(float x, float y, float z) {
        return new Vector3f(x, y, z).mul((float) Math.PI / 180);
    }
}
