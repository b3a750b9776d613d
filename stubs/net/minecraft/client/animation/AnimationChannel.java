// Stand-in for the host: Minecraft's AnimationChannel.
package net.minecraft.client.animation;

import java.util.function.BiConsumer;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Targets target, Keyframe... keyframes) {

    /** What a channel's value is added to. */
    public enum Targets {
        /**
         * Rotation only; Minecraft also animates position and scale.
         */
        ROTATION(ModelPart::offsetRotation);

        final BiConsumer<ModelPart, Vector3f> apply;

        Targets(BiConsumer<ModelPart, Vector3f> apply) { this.apply = apply; }
    }

    /** The stand-in blends linearly between keyframes. */
    public enum Interpolations { LINEAR }
}
