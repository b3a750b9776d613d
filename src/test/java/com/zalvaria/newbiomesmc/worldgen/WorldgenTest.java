/*
 * Checks the mod's worldgen: placed features and their modifiers, biome settings and the
 * decoration step of each feature, the TerraBlender overworld region's biome swaps, and the
 * surface rules. It also runs the gametest launcher in a child JVM and in-process with the biome
 * registry emptied. registry boots the test world before reading a registry, so the registry
 * access is filled. The surface rules are checked without generating terrain: top walks the rule
 * tree and holds answers each condition from a Spot describing one floor position.
 */
package com.zalvaria.newbiomesmc.worldgen;

import static com.zalvaria.newbiomesmc.worldgen.ModBiomes.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static net.minecraft.world.level.levelgen.GenerationStep.Decoration.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zalvaria.newbiomesmc.*;
import com.zalvaria.newbiomesmc.registry.*;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.SurfaceRules.*;
import net.minecraft.world.level.levelgen.placement.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.*;
import terrablender.api.*;

class WorldgenTest {
    private static <T> Registry<T> registry(ResourceKey<? extends Registry<? extends T>> key) {
        // Boots the test world, which fills the registry access read below.
        TestWorld.level();
        return Launch.registryAccess().registryOrThrow(key);
    }

    @Test
    void placedFeatures() {
        Registry<PlacedFeature> placed = registry(Registries.PLACED_FEATURE);
        // The registry must hold exactly 19 placed features.
        assertEquals(19, placed.entrySet().size());
        // The spicy tree's modifiers must include a count of 6 to 8 and a sapling survival filter;
        // containsAll allows other modifiers too.
        List<PlacementModifier> spicy = placed.get(ModPlacedFeatures.SPICY_TREE).placement();
        assertTrue(spicy.containsAll(List.of(CountPlacement.of(UniformInt.of(6, 8)),
                PlacementUtils.filteredByBlockSurvival(ModBlocks.SPICY.sapling.get()))));
        assertTrue(placed.get(ModPlacedFeatures.RUBI_ORE).placement().containsAll(List.of(CountPlacement.of(11),
                HeightRangePlacement.uniform(VerticalAnchor.absolute(0), VerticalAnchor.absolute(16)))));
        assertTrue(placed.get(ModPlacedFeatures.FROST_SPRUCE).feature().is(TreeFeatures.SPRUCE));
        // Without the mod's configured features, the placed-feature bootstrap fails.
        assertThrows(IllegalStateException.class, () -> new RegistrySetBuilder()
                .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap).build());
    }

    @Test
    void biomes() {
        Registry<Biome> biomes = registry(Registries.BIOME);
        Biome magic = biomes.get(MAGIC_FOREST);
        // The magic forest's climate settings must be precipitation on, temperature 0.5 and
        // downfall 0.5.
        assertEquals(new Biome.ClimateSettings(true, 0.5F, 0.5F), magic.climateSettings());
        BiomeSpecialEffects fx = magic.specialEffects();
        assertEquals(0x843DCC, fx.grassColorOverride());
        assertEquals(new AmbientParticleSettings(ModParticles.MAGIC_SPARKLE.get(), 0.008f), fx.ambientParticleSettings());
        assertEquals(ModSounds.MAGIC_FOREST_ADDITIONS, fx.ambientAdditionsSettings().soundEvent());
        assertTrue(magic.mobSettings().getMobs(MobCategory.CREATURE)
                .contains(new MobSpawnSettings.SpawnerData(ModEntities.STAR.get(), 80, 4, 6)));
        // The ten biomes use all 19 placed features: ores underground, the lake in LAKES, the rest as vegetation.
        Set<Holder<PlacedFeature>> used = new HashSet<>();
        for (ResourceKey<Biome> key : ALL) {
            // The feature list holds one set per decoration step, indexed by the step's ordinal.
            List<HolderSet<PlacedFeature>> steps = biomes.get(key).getGenerationSettings().features();
            for (int i = 0; i < steps.size(); i++) {
                GenerationStep.Decoration step = GenerationStep.Decoration.values()[i];
                steps.get(i).stream().forEach(f -> {
                    used.add(f);
                    // The honey lake belongs in LAKES, the two ruby ores in UNDERGROUND_ORES and
                    // all others in VEGETAL_DECORATION; the message names the biome and feature
                    // that broke the rule.
                    assertEquals(f.is(ModPlacedFeatures.HONEY_LAKE) ? LAKES : f.is(ModPlacedFeatures.RUBI_ORE)
                            || f.is(ModPlacedFeatures.DEEPSLATE_RUBY_ORE) ? UNDERGROUND_ORES : VEGETAL_DECORATION, step, key + " " + f);
                });
            }
        }
        // Together the biomes must use every one of the 19 placed features.
        assertEquals(19, used.size());
    }

    @Test
    void regionAndSurfaceRules() {
        Registry<Biome> biomes = registry(Registries.BIOME);
        List<Region> regions = Regions.get(RegionType.OVERWORLD);
        assertEquals(1, regions.size());
        assertEquals(NewBiomesMC.id("overworld"), regions.get(0).getName());
        assertEquals(Config.REGION_WEIGHT.get(), regions.get(0).getWeight());
        Map<Climate.ParameterPoint, ResourceKey<Biome>> layout = new HashMap<>();
        // Collects each climate point the region places and the biome it maps to.
        regions.get(0).addBiomes(biomes, p -> layout.put(p.getFirst(), p.getSecond()));
        // For each vanilla overworld biome, the biome the region puts at that biome's own climate
        // point; a point the region left out maps to null and is collected, and Set.copyOf below
        // rejects null.
        List<ResourceKey<Biome>> changed = Biomes.OVERWORLD.stream().filter(v -> layout.get(Region.vanillaPoint(v)) != v)
                .map(v -> layout.get(Region.vanillaPoint(v))).toList();
        // 17 vanilla biomes are replaced and together the replacements cover every mod biome, so
        // some mod biomes replace more than one.
        assertEquals(17, changed.size());
        assertEquals(Set.copyOf(ALL), Set.copyOf(changed));
        assertEquals(CURSED_FOREST, layout.get(Region.vanillaPoint(Biomes.SWAMP)));

        // The Spot arguments are the answer to water conditions, the surface noise, the ice noise
        // and the answer to above-surface checks.
        assertEquals(Blocks.SAND, top(COBALT_FOREST, false, 0, 0, true));
        assertEquals(Blocks.SAND, top(SAD_FOREST, false, 0, 0, true));
        // The sad forest gives sand only when the water check fails and the spot is above the
        // preliminary surface.
        assertNull(top(SAD_FOREST, true, 0, 0, true));
        assertNull(top(SAD_FOREST, false, 0, 0, false));
        // The cursed forest gives coarse dirt at surface noise 0.3, podzol at 0 and nothing at
        // -0.2, and nothing at all when the water check fails.
        assertEquals(Blocks.COARSE_DIRT, top(CURSED_FOREST, true, 0.3, 0, true));
        assertEquals(Blocks.PODZOL, top(CURSED_FOREST, true, 0, 0, true));
        assertNull(top(CURSED_FOREST, true, -0.2, 0, true));
        assertNull(top(CURSED_FOREST, false, 0.3, 0, true));
        // The frost tundra gives packed ice at ice noise 0.1 and snow block at 0.3 when surface
        // noise is 0.5, and nothing when surface noise is 0.1.
        assertEquals(Blocks.PACKED_ICE, top(FROST_TUNDRA, true, 0.5, 0.1, true));
        assertEquals(Blocks.SNOW_BLOCK, top(FROST_TUNDRA, true, 0.5, 0.3, true));
        assertNull(top(FROST_TUNDRA, true, 0.1, 0.3, true));
    }

    /** The launcher's gametest mode in its own JVM, as the README runs it. */
    @Test
    void sevenPass(@TempDir Path dir) throws Exception {
        // Runs the launcher with this JVM's java binary and classpath in an empty temporary
        // directory, with stderr merged into stdout.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "standin.Launch", "gametest")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so the child cannot block on a full pipe;
        // it also serves as the failure message.
        String out = new String(process.getInputStream().readAllBytes(), UTF_8);
        assertEquals(0, process.waitFor(), out);
        // Exactly seven PASS lines are required, one per game test.
        assertEquals(7, out.lines().filter(l -> l.startsWith("PASS ModGameTests.")).count(), out);
    }

    @Test
    void failedAssertionFailsThatTest() {
        // Kept so the finally block can restore it for later tests.
        Registry<Biome> biomes = registry(Registries.BIOME);
        RegistryAccess access = Launch.registryAccess();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Without the biomes the mod's bootstrap built, the biome check's assertion fails.
        access.add(new Registry<>(Registries.BIOME));
        try {
            // run prints each result to the stream and returns false when any test fails.
            assertFalse(GameTests.run(new PrintStream(out, true, UTF_8)));
        } finally {
            // Restores the real biome registry even if the assertion throws.
            access.add(biomes);
        }
        String text = out.toString(UTF_8);
        // Only the biome check fails; the other game tests still run and pass.
        assertTrue(text.contains("FAIL ModGameTests.biomesAreRegistered: missing biome new_biomes_mc:"), text);
        assertTrue(text.contains("PASS ModGameTests.totemOfVitalitySavesHolder"), text);
    }

    private record Spot(ResourceKey<Biome> biome, boolean dry, double surface, double ice, boolean above) {}

    /** The block the mod's surface rules give a floor spot, or null where none applies. */
    private static Block top(ResourceKey<Biome> biome, boolean dry, double surface, double ice, boolean above) {
        // Walks the overworld surface rule the mod registered under its ID.
        return top(SurfaceRuleManager.getSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD).get(NewBiomesMC.MOD_ID),
                new Spot(biome, dry, surface, ice, above));
    }

    private static Block top(RuleSource rule, Spot spot) {
        // A block rule is a leaf: its block is the answer.
        if (rule instanceof BlockRuleSource b) return b.resultState().getBlock();
        // A test rule descends into its branch only when its condition holds; otherwise null lets
        // an enclosing sequence try its next rule.
        if (rule instanceof TestRuleSource t) return holds(t.ifTrue(), spot) ? top(t.thenRun(), spot) : null;
        // Anything else is treated as a sequence, and the first rule that gives a block wins, as
        // in order of evaluation. Another rule type throws ClassCastException.
        for (RuleSource r : ((SequenceRuleSource) rule).sequence()) {
            Block b = top(r, spot);
            if (b != null) return b;
        }
        return null;
    }

    private static boolean holds(ConditionSource c, Spot spot) {
        // Negation flips the result for its target condition.
        if (c instanceof NotConditionSource n) return !holds(n.target(), spot);
        if (c instanceof BiomeConditionSource b) return b.biomes().contains(spot.biome);
        if (c instanceof WaterConditionSource) return spot.dry;
        if (c instanceof AbovePreliminarySurface) return spot.above;
        // The only other condition recognised is the ON_FLOOR constant, compared by identity; all
        // others count as false.
        if (!(c instanceof NoiseThresholdConditionSource n)) return c == SurfaceRules.ON_FLOOR;
        // The SURFACE noise reads the spot's surface value and every other noise reads its ice
        // value; both bounds are inclusive, so cursed forest's 0.3 lands in the range that gives
        // coarse dirt.
        double v = n.noise() == Noises.SURFACE ? spot.surface : spot.ice;
        return n.minThreshold() <= v && v <= n.maxThreshold();
    }
}
