// Stand-in for the host: Minecraft's Keyframe.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolations interpolation) {}
