// Stand-in for the host: Minecraft's AnimationDefinition.
package net.minecraft.client.animation;

import java.util.*;

/**
 * Has no looping flag, unlike Minecraft's, so nothing repeats.
 */
public record AnimationDefinition(float lengthInSeconds, Map<String, List<AnimationChannel>> boneAnimations) {

    public static class Builder {
        private final float length;
        private final Map<String, List<AnimationChannel>> bones = new LinkedHashMap<>();

        private Builder(float length) { this.length = length; }

        public static Builder withLength(float seconds) { return new Builder(seconds); }

        public Builder addAnimation(String bone, AnimationChannel channel) {
            bones.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
            return this;
        }

        public AnimationDefinition build() { return new AnimationDefinition(length, bones); }
    }
}
