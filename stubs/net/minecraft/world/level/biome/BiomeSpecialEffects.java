// Stand-in for Minecraft's BiomeSpecialEffects.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import net.minecraft.sounds.*;

/** Unset settings are null (not Optional), so the data run's gson can write them. */
public record BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor,
        Integer foliageColorOverride, Integer grassColorOverride, AmbientParticleSettings ambientParticleSettings,
        Holder<SoundEvent> ambientLoopSoundEvent, AmbientMoodSettings ambientMoodSettings,
        AmbientAdditionsSettings ambientAdditionsSettings, Music backgroundMusic) {

    public static class Builder {
        private int fog, water, waterFog, sky;
        private Integer foliage, grass;
        private AmbientParticleSettings particle;
        private Holder<SoundEvent> loop;
        private AmbientMoodSettings mood;
        private AmbientAdditionsSettings additions;
        private Music music;

        public Builder fogColor(int c) { fog = c; return this; }
        public Builder waterColor(int c) { water = c; return this; }
        public Builder waterFogColor(int c) { waterFog = c; return this; }
        public Builder skyColor(int c) { sky = c; return this; }
        public Builder foliageColorOverride(int c) { foliage = c; return this; }
        public Builder grassColorOverride(int c) { grass = c; return this; }
        public Builder ambientParticle(AmbientParticleSettings s) { particle = s; return this; }
        public Builder ambientLoopSound(Holder<SoundEvent> s) { loop = s; return this; }
        public Builder ambientMoodSound(AmbientMoodSettings s) { mood = s; return this; }
        public Builder ambientAdditionsSound(AmbientAdditionsSettings s) { additions = s; return this; }
        public Builder backgroundMusic(Music m) { music = m; return this; }

        public BiomeSpecialEffects build() {
            // Unset colours become 0 here, unlike Minecraft, whose builder throws
            // IllegalStateException when the fog, water, water fog or sky colour is missing.
            return new BiomeSpecialEffects(fog, water, waterFog, sky, foliage, grass, particle, loop, mood, additions, music);
        }
    }
}
