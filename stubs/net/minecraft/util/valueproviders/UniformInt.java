// Stand-in for Minecraft's UniformInt.
package net.minecraft.util.valueproviders;

/** Both bounds inclusive. */
public record UniformInt(int minInclusive, int maxInclusive) implements IntProvider {
    public static UniformInt of(int min, int max) { return new UniformInt(min, max); }
    public int getMinValue() { return minInclusive; }
    public int getMaxValue() { return maxInclusive; }
}
