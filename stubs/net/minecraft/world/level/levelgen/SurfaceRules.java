// Stand-in for the host: Minecraft's SurfaceRules.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class SurfaceRules {
    public static final ConditionSource ON_FLOOR = new StoneDepthCheck(0, false, "floor");

    /**
     * These records only hold their arguments and never test a position or pick a block, unlike
     * Minecraft's rule and condition sources, which are evaluated while surfaces are built.
     */
    public interface RuleSource {}
    public interface ConditionSource {}
    public record BlockRuleSource(BlockState resultState) implements RuleSource {}
    public record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {}
    public record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {}
    public record BiomeConditionSource(List<ResourceKey<Biome>> biomes) implements ConditionSource {}
    public record StoneDepthCheck(int offset, boolean addSurfaceDepth, String surfaceType) implements ConditionSource {}
    public record WaterConditionSource(int offset, int surfaceDepthMultiplier) implements ConditionSource {}
    public record NotConditionSource(ConditionSource target) implements ConditionSource {}
    public record NoiseThresholdConditionSource(ResourceKey<NormalNoise.NoiseParameters> noise,
                                                double minThreshold, double maxThreshold) implements ConditionSource {}
    public record AbovePreliminarySurface() implements ConditionSource {}

    public static RuleSource state(BlockState state) { return new BlockRuleSource(state); }
    public static RuleSource ifTrue(ConditionSource condition, RuleSource rule) { return new TestRuleSource(condition, rule); }
    /**
     * No arguments give an empty sequence here, whereas Minecraft's sequence throws
     * IllegalArgumentException when it gets no rules.
     */
    public static RuleSource sequence(RuleSource... rules) { return new SequenceRuleSource(List.of(rules)); }

    @SafeVarargs
    public static ConditionSource isBiome(ResourceKey<Biome>... biomes) { return new BiomeConditionSource(List.of(biomes)); }
    public static ConditionSource waterBlockCheck(int offset, int multiplier) { return new WaterConditionSource(offset, multiplier); }
    public static ConditionSource not(ConditionSource target) { return new NotConditionSource(target); }

    public static ConditionSource noiseCondition(ResourceKey<NormalNoise.NoiseParameters> noise, double min) {
        return noiseCondition(noise, min, Double.MAX_VALUE);
    }

    public static ConditionSource noiseCondition(ResourceKey<NormalNoise.NoiseParameters> noise, double min, double max) {
        return new NoiseThresholdConditionSource(noise, min, max);
    }

    public static ConditionSource abovePreliminarySurface() { return new AbovePreliminarySurface(); }
}
