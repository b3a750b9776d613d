// Stand-in for the host: Minecraft's Biome.
package net.minecraft.world.level.biome;

public record Biome(ClimateSettings climateSettings, BiomeSpecialEffects specialEffects,
                    MobSpawnSettings mobSettings, BiomeGenerationSettings generationSettings) {
    public record ClimateSettings(boolean hasPrecipitation, float temperature, float downfall) {}
    public BiomeGenerationSettings getGenerationSettings() { return generationSettings; }

    public static class BiomeBuilder {
        private boolean precipitation;
        private float temperature, downfall;
        private BiomeSpecialEffects effects;
        private MobSpawnSettings mobs;
        private BiomeGenerationSettings generation;

        public BiomeBuilder hasPrecipitation(boolean v) { precipitation = v; return this; }
        public BiomeBuilder temperature(float v) { temperature = v; return this; }
        public BiomeBuilder downfall(float v) { downfall = v; return this; }
        public BiomeBuilder specialEffects(BiomeSpecialEffects v) { effects = v; return this; }
        public BiomeBuilder mobSpawnSettings(MobSpawnSettings v) { mobs = v; return this; }
        public BiomeBuilder generationSettings(BiomeGenerationSettings v) { generation = v; return this; }

        public Biome build() {
            // Unset parts stay null or zero here, unlike Minecraft, whose builder throws
            // IllegalStateException when any is missing.
            return new Biome(new ClimateSettings(precipitation, temperature, downfall), effects, mobs, generation);
        }
    }
}
