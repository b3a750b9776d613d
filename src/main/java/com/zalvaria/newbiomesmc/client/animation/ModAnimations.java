/*
 * Holds static keyframe animation definitions for the mod's entity models, built once when the
 * class loads. In the totem's death, the z rotation rises linearly to 20 degrees by 0.4 seconds.
 * It then gains 77.5 more by 0.75 seconds, overshooting to 97.5, and eases back to 90 at 1 second.
 */
package com.zalvaria.newbiomesmc.client.animation;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Keyframe animations of the mod's models.
 */
public final class ModAnimations {

    /**
     * The iron totem topples sideways over one second, the time a dying mob stays in the world:
     * slowly at first, past 90 degrees, then it settles on its side.
     */
    public static final AnimationDefinition IRON_TOTEM_DEATH = AnimationDefinition.Builder.withLength(1.0F)
            .addAnimation("Totem", new AnimationChannel(AnimationChannel.Targets.ROTATION,
                    new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.LINEAR),
                    new Keyframe(0.4F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 20.0F), AnimationChannel.Interpolations.LINEAR),
                    new Keyframe(0.75F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 97.5F), AnimationChannel.Interpolations.LINEAR),
                    new Keyframe(1.0F, KeyframeAnimations.degreeVec(0.0F, 0.0F, 90.0F), AnimationChannel.Interpolations.LINEAR)))
            .build();

    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private ModAnimations() {}
}
