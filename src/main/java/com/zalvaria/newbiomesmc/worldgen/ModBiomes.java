/*
 * Declares resource keys for ten custom biomes and builds their Biome definitions during the
 * data-generation bootstrap. bootstrap resolves the placed-feature and carver lookups once, then
 * registers each key with a Biome from biome(). Each call passes colors and ambience from
 * effects() and two lambdas that add biome-specific spawns and decorations. biome() first applies
 * a shared baseline of spawns, carvers, ores and underground features, so the lambdas only add on
 * top of it. Every ModPlacedFeatures key referenced must be registered in the same bootstrap run,
 * or getOrThrow fails.
 */
package com.zalvaria.newbiomesmc.worldgen;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.registry.ModEntities;
import com.zalvaria.newbiomesmc.registry.ModParticles;
import com.zalvaria.newbiomesmc.registry.ModSounds;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientAdditionsSettings;
import net.minecraft.world.level.biome.AmbientMoodSettings;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import org.jetbrains.annotations.Nullable;

public final class ModBiomes {

    /**
     * Each key is namespaced through NewBiomesMC.id, and the same key objects are used both here
     * and in bootstrap.
     */
    public static final ResourceKey<Biome> MEGA_BIRCH_FOREST = key("mega_birch_forest");
    public static final ResourceKey<Biome> SPICY_FOREST = key("spicy_forest");
    public static final ResourceKey<Biome> MAGIC_FOREST = key("magic_forest");
    public static final ResourceKey<Biome> TALL_OAK_FOREST = key("tall_oak_forest");
    public static final ResourceKey<Biome> COBALT_FOREST = key("cobalt_forest");
    public static final ResourceKey<Biome> SAD_FOREST = key("sad_forest");
    public static final ResourceKey<Biome> CURSED_FOREST = key("cursed_forest");
    public static final ResourceKey<Biome> MINT_GROVE = key("mint_grove");
    public static final ResourceKey<Biome> HONEY_MEADOW = key("honey_meadow");
    public static final ResourceKey<Biome> FROST_TUNDRA = key("frost_tundra");

    /**
     * Holds only the seven forest biomes, while ALL adds the three non-forest biomes for ten in
     * total. Both lists are immutable.
     */
    public static final List<ResourceKey<Biome>> FORESTS = List.of(
            MEGA_BIRCH_FOREST, SPICY_FOREST, MAGIC_FOREST, TALL_OAK_FOREST,
            COBALT_FOREST, SAD_FOREST, CURSED_FOREST);

    public static final List<ResourceKey<Biome>> ALL = List.of(
            MEGA_BIRCH_FOREST, SPICY_FOREST, MAGIC_FOREST, TALL_OAK_FOREST,
            COBALT_FOREST, SAD_FOREST, CURSED_FOREST,
            MINT_GROVE, HONEY_MEADOW, FROST_TUNDRA);

    /**
     * Default water, water-fog, fog and sky colors, reused by every biome that keeps one or more
     * of them unchanged.
     */
    private static final int VANILLA_WATER = 0x3F76E4;
    private static final int VANILLA_WATER_FOG = 0x050533;
    private static final int VANILLA_FOG = 0xC0D8FF;
    private static final int VANILLA_SKY = 0x79A6FF;

    public static void bootstrap(BootstrapContext<Biome> context) {
        // This lookup goes into each generation builder and also into the getOrThrow calls inside
        // the lambdas, which throw if a key has no registered placed feature.
        HolderGetter<PlacedFeature> features = context.lookup(Registries.PLACED_FEATURE);
        HolderGetter<ConfiguredWorldCarver<?>> carvers = context.lookup(Registries.CONFIGURED_CARVER);

        context.register(MEGA_BIRCH_FOREST,
                biome(features, carvers, 0.5F, 0.5F,
                        effects(0xB26F00, 0xB26D00, VANILLA_WATER, VANILLA_WATER_FOG, VANILLA_SKY, VANILLA_FOG)
                                .ambientParticle(new AmbientParticleSettings(ModParticles.FALLING_LEAF.get(), 0.006f)),
                        spawns -> {
                            BiomeDefaultFeatures.farmAnimals(spawns);
                            // SpawnerData takes a type, a weight and a group size, so cats get
                            // weight 40 and spawn in groups of 3 to 6, added after the farm
                            // animals.
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.CAT, 40, 3, 6));
                        },
                        gen -> {
                            // feature() always uses the vegetal-decoration step. Features in a
                            // step run in the order they are added, so the custom trees are placed
                            // before the default flowers and grass.
                            feature(gen, features, ModPlacedFeatures.MEGA_BIRCH_TREE);
                            feature(gen, features, ModPlacedFeatures.MB_1);
                            BiomeDefaultFeatures.addDefaultFlowers(gen);
                            BiomeDefaultFeatures.addForestGrass(gen);
                            BiomeDefaultFeatures.addDefaultMushrooms(gen);
                            BiomeDefaultFeatures.addDefaultExtraVegetation(gen);
                        },
                        null));

        context.register(SPICY_FOREST,
                biome(features, carvers, 0.5F, 0.5F,
                        effects(0xFF5500, 0xFF5500, VANILLA_WATER, VANILLA_WATER_FOG, VANILLA_SKY, VANILLA_FOG)
                                .ambientParticle(new AmbientParticleSettings(ModParticles.SPICY_EMBER.get(), 0.004f))
                                .ambientAdditionsSound(additions(ModSounds.SPICY_FOREST_ADDITIONS, 0.008)),
                        spawns -> {
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.PARROT, 40, 1, 4));
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.FOX, 60, 1, 4));
                        },
                        gen -> {
                            // The ruby ores go straight into UNDERGROUND_ORES, because feature()
                            // would put them in the vegetal step. They add to the default ores
                            // that biome() has already placed.
                            gen.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES,
                                    features.getOrThrow(ModPlacedFeatures.RUBI_ORE));
                            gen.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES,
                                    features.getOrThrow(ModPlacedFeatures.DEEPSLATE_RUBY_ORE));
                            feature(gen, features, ModPlacedFeatures.SPICY_TREE);
                            feature(gen, features, ModPlacedFeatures.SPICY_SPAWN);
                            BiomeDefaultFeatures.addDefaultFlowers(gen);
                            BiomeDefaultFeatures.addForestGrass(gen);
                            BiomeDefaultFeatures.addDefaultMushrooms(gen);
                            BiomeDefaultFeatures.addDefaultExtraVegetation(gen);
                        },
                        null));

        context.register(MAGIC_FOREST,
                biome(features, carvers, 0.5F, 0.5F,
                        effects(0x843DCC, 0x843DCC, VANILLA_WATER, VANILLA_WATER_FOG, VANILLA_SKY, VANILLA_FOG)
                                .ambientParticle(new AmbientParticleSettings(ModParticles.MAGIC_SPARKLE.get(), 0.008f))
                                .ambientAdditionsSound(additions(ModSounds.MAGIC_FOREST_ADDITIONS, 0.006)),
                        spawns -> {
                            // The custom Star entity has weight 80 against the allay's 40, so it
                            // is picked twice as often among these two, in groups of 4 to 6.
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.STAR.get(), 80, 4, 6));
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.ALLAY, 40, 1, 2));
                        },
                        gen -> {
                            feature(gen, features, ModPlacedFeatures.MAGIC_TREE);
                            feature(gen, features, ModPlacedFeatures.MAGIC_BERRY_1);
                            BiomeDefaultFeatures.addDefaultFlowers(gen);
                            BiomeDefaultFeatures.addForestGrass(gen);
                            BiomeDefaultFeatures.addDefaultMushrooms(gen);
                            BiomeDefaultFeatures.addDefaultExtraVegetation(gen);
                        },
                        null));

        context.register(TALL_OAK_FOREST,
                biome(features, carvers, 0.5F, 0.5F,
                        effects(0x108600, 0x108600, VANILLA_WATER, VANILLA_WATER_FOG, VANILLA_SKY, VANILLA_FOG),
                        spawns -> {
                            BiomeDefaultFeatures.farmAnimals(spawns);
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.PARROT, 60, 1, 4));
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.BEE, 120, 1, 4));
                        },
                        gen -> {
                            feature(gen, features, ModPlacedFeatures.TALL_OAK_TREE);
                            feature(gen, features, ModPlacedFeatures.APPLE_GENERATOR);
                            BiomeDefaultFeatures.addDefaultFlowers(gen);
                            BiomeDefaultFeatures.addForestGrass(gen);
                            BiomeDefaultFeatures.addDefaultMushrooms(gen);
                            BiomeDefaultFeatures.addDefaultExtraVegetation(gen);
                        },
                        null));

        context.register(COBALT_FOREST,
                biome(features, carvers, 0.5F, 0.5F,
                        effects(0x485DC6, 0x485DC6, VANILLA_WATER, VANILLA_WATER_FOG, VANILLA_SKY, VANILLA_FOG)
                                .ambientParticle(new AmbientParticleSettings(ModParticles.COBALT_GLIMMER.get(), 0.006f))
                                .ambientAdditionsSound(additions(ModSounds.COBALT_FOREST_ADDITIONS, 0.004)),
                        spawns -> spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.WANDERING_TRADER, 100, 1, 2)),
                        gen -> {
                            // Cobalt forest adds no tree feature, only the berry feature ahead of
                            // the default vegetation.
                            feature(gen, features, ModPlacedFeatures.COBALT_BERRY_CR);
                            BiomeDefaultFeatures.addDefaultFlowers(gen);
                            BiomeDefaultFeatures.addForestGrass(gen);
                            BiomeDefaultFeatures.addDefaultMushrooms(gen);
                            BiomeDefaultFeatures.addDefaultExtraVegetation(gen);
                        },
                        null));

        context.register(SAD_FOREST,
                biome(features, carvers, 0.5F, 0.5F,
                        effects(0x9F9F9F, 0x9F9F9F, 0x2E4243, VANILLA_WATER_FOG, 0x9AA3AC, 0xB4B9BE)
                                .ambientParticle(new AmbientParticleSettings(ParticleTypes.WHITE_ASH, 0.02f))
                                .ambientLoopSound(ModSounds.SAD_FOREST_LOOP),
                        spawns -> spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.IRON_TOTEM.get(), 100, 1, 2)),
                        gen -> {
                            // Flowers and extra vegetation are left out, leaving only trees, grass
                            // and mushrooms.
                            feature(gen, features, ModPlacedFeatures.SAD_TREE);
                            BiomeDefaultFeatures.addForestGrass(gen);
                            BiomeDefaultFeatures.addDefaultMushrooms(gen);
                        },
                        null));

        context.register(CURSED_FOREST,
                biome(features, carvers, 0.6F, 0.8F,
                        effects(0x4F5E3C, 0x45583A, 0x3B4A3A, 0x0E140E, 0x5B5468, 0x3A3240)
                                .ambientParticle(new AmbientParticleSettings(ParticleTypes.ASH, 0.01f))
                                .ambientMoodSound(new AmbientMoodSettings(ModSounds.CURSED_FOREST_MOOD, 3000, 8, 2.0))
                                .ambientAdditionsSound(additions(ModSounds.GOSHT1, 0.0006)),
                        spawns -> {
                            // These monsters are added to the monster list that commonSpawns
                            // already filled. The witch has weight 10 and spawns alone, with min
                            // and max both 1.
                            spawns.addSpawn(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.WITCH, 10, 1, 1));
                            spawns.addSpawn(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.ZOMBIE, 40, 2, 4));
                        },
                        gen -> {
                            feature(gen, features, ModPlacedFeatures.CURSED_TREE);
                            BiomeDefaultFeatures.addForestGrass(gen);
                            BiomeDefaultFeatures.addDefaultMushrooms(gen);
                        },
                        null));

        context.register(MINT_GROVE,
                biome(features, carvers, 0.6F, 0.7F,
                        effects(0x6EE0B0, 0x58D8A8, 0x3FE0C8, 0x0B3B33, 0x86E3FF, 0xC8FFF0)
                                .ambientParticle(new AmbientParticleSettings(ModParticles.MINT_BREEZE.get(), 0.006f))
                                .ambientAdditionsSound(additions(ModSounds.MAGIC_FOREST_ADDITIONS, 0.003)),
                        spawns -> {
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.MINTLING.get(), 60, 2, 4));
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.RABBIT, 10, 2, 3));
                        },
                        gen -> {
                            feature(gen, features, ModPlacedFeatures.MINT_TREE);
                            feature(gen, features, ModPlacedFeatures.MINT_LEMON_TREES);
                            BiomeDefaultFeatures.addDefaultFlowers(gen);
                            BiomeDefaultFeatures.addForestGrass(gen);
                            // Mushrooms are not added here, unlike in most of the forests.
                            BiomeDefaultFeatures.addDefaultExtraVegetation(gen);
                        },
                        null));

        context.register(HONEY_MEADOW,
                biome(features, carvers, 0.7F, 0.6F,
                        effects(0xC8D46A, 0xD4C25A, 0xD9A441, 0x5A3A0A, 0x9BC8FF, 0xFFE6B0)
                                .ambientParticle(new AmbientParticleSettings(ParticleTypes.FALLING_NECTAR, 0.004f)),
                        spawns -> {
                            BiomeDefaultFeatures.farmAnimals(spawns);
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.GIANT_BUMBLEBEE.get(), 30, 1, 3));
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.BEE, 20, 2, 4));
                        },
                        gen -> {
                            // The honey lake goes in the LAKES step, in addition to the default
                            // lakes that biome() adds.
                            gen.addFeature(GenerationStep.Decoration.LAKES, features.getOrThrow(ModPlacedFeatures.HONEY_LAKE));
                            feature(gen, features, ModPlacedFeatures.HONEY_TREE);
                            // Plain grass and meadow vegetation replace the forest grass used
                            // elsewhere.
                            BiomeDefaultFeatures.addPlainGrass(gen);
                            BiomeDefaultFeatures.addMeadowVegetation(gen);
                        },
                        null));

        context.register(FROST_TUNDRA,
                biome(features, carvers, -0.3F, 0.5F,
                        effects(0x9CC7C0, 0x7FAFA6, 0x3D57D6, VANILLA_WATER_FOG, 0x7FA1FF, 0xE0F4FF)
                                .ambientParticle(new AmbientParticleSettings(ParticleTypes.SNOWFLAKE, 0.006f)),
                        spawns -> {
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.CRYSTAL_FOX.get(), 40, 1, 3));
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.RABBIT, 10, 2, 3));
                            // A weight of 1 makes polar bears rare next to crystal foxes at 40 and
                            // rabbits at 10.
                            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(EntityType.POLAR_BEAR, 1, 1, 2));
                            // Strays use weight 80 with min and max both 4, so every group has
                            // exactly four.
                            spawns.addSpawn(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.STRAY, 80, 4, 4));
                        },
                        gen -> {
                            feature(gen, features, ModPlacedFeatures.FROST_SPRUCE);
                            feature(gen, features, ModPlacedFeatures.FROSTBERRY_BUSHES);
                            BiomeDefaultFeatures.addDefaultGrass(gen);
                        },
                        null));
    }

    /**
     * Adds a placed feature to the vegetal-decoration step, resolving its key through getOrThrow
     * so that a missing feature fails during bootstrap.
     */
    private static void feature(BiomeGenerationSettings.Builder gen, HolderGetter<PlacedFeature> features,
                                ResourceKey<PlacedFeature> key) {
        gen.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, features.getOrThrow(key));
    }

    /**
     * Wraps the sound holder and its per-tick chance into AmbientAdditionsSettings.
     */
    private static AmbientAdditionsSettings additions(Holder<SoundEvent> sound, double chance) {
        return new AmbientAdditionsSettings(sound, chance);
    }

    /**
     * Returns the builder unbuilt so callers can chain particles and sounds onto it, and biome()
     * builds it later. The grass and foliage overrides fix those colors directly, and the legacy
     * cave mood set here is a default that a later ambientMoodSound call replaces.
     */
    private static BiomeSpecialEffects.Builder effects(int grass, int foliage, int water, int waterFog,
                                                       int sky, int fog) {
        return new BiomeSpecialEffects.Builder()
                .grassColorOverride(grass)
                .foliageColorOverride(foliage)
                .waterColor(water)
                .waterFogColor(waterFog)
                .skyColor(sky)
                .fogColor(fog)
                .ambientMoodSound(AmbientMoodSettings.LEGACY_CAVE_SETTINGS);
    }

    /**
     * Builds a biome in a fixed order: the baseline spawns, then the caller's spawns, then the
     * baseline generation, then the caller's generation, then the effects. The caller lambdas
     * therefore extend the defaults and never run on an empty builder.
     */
    private static Biome biome(HolderGetter<PlacedFeature> features, HolderGetter<ConfiguredWorldCarver<?>> carvers,
                               float temperature, float downfall, BiomeSpecialEffects.Builder effects,
                               Consumer<MobSpawnSettings.Builder> spawnSetup,
                               Consumer<BiomeGenerationSettings.Builder> generationSetup,
                               @Nullable Music music) {
        MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder();
        // The common spawns go in before spawnSetup, so the biome's own entries are added
        // alongside them rather than replacing them.
        BiomeDefaultFeatures.commonSpawns(spawns);
        spawnSetup.accept(spawns);

        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder(features, carvers);
        // The carvers and lakes, crystal formations, monster rooms, underground variety, springs,
        // surface freezing, ores and soft disks form the baseline shared by every biome.
        BiomeDefaultFeatures.addDefaultCarversAndLakes(gen);
        BiomeDefaultFeatures.addDefaultCrystalFormations(gen);
        BiomeDefaultFeatures.addDefaultMonsterRoom(gen);
        BiomeDefaultFeatures.addDefaultUndergroundVariety(gen);
        BiomeDefaultFeatures.addDefaultSprings(gen);
        BiomeDefaultFeatures.addSurfaceFreezing(gen);
        BiomeDefaultFeatures.addDefaultOres(gen);
        BiomeDefaultFeatures.addDefaultSoftDisks(gen);
        // The caller's features run last, so within any step they come after the baseline
        // features.
        generationSetup.accept(gen);

        // The background music is set only when a music value is given, otherwise the effects keep
        // no music override.
        if (music != null) {
            effects.backgroundMusic(music);
        }
        // Precipitation is always enabled, and the temperature decides whether it falls as rain or
        // snow. The effects builder is built only here, after any music has been applied.
        return new Biome.BiomeBuilder()
                .hasPrecipitation(true)
                .temperature(temperature)
                .downfall(downfall)
                .specialEffects(effects.build())
                .mobSpawnSettings(spawns.build())
                .generationSettings(gen.build())
                .build();
    }

    /**
     * Creates a biome registry key in the mod's namespace from the given path.
     */
    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.create(Registries.BIOME, NewBiomesMC.id(name));
    }

    private ModBiomes() {
    }
}
