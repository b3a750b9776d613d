// Stand-in for the host: Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

/** java.util.Random underneath. */
public interface RandomSource {
    static RandomSource create() { return new Simple(new Random()); }
    static RandomSource create(long seed) { return new Simple(new Random(seed)); }
    Random random();
    default int nextInt() { return random().nextInt(); }
    default int nextInt(int bound) { return random().nextInt(bound); }
    default float nextFloat() { return random().nextFloat(); }
    default double nextDouble() { return random().nextDouble(); }
    default boolean nextBoolean() { return random().nextBoolean(); }
    default double nextGaussian() { return random().nextGaussian(); }

    record Simple(Random random) implements RandomSource {}
}
