// Stand-in for Minecraft's IntProvider.
package net.minecraft.util.valueproviders;

/**
 * No sample(RandomSource) here, so unlike Minecraft no value can be drawn.
 */
public interface IntProvider {
    int getMinValue();

    int getMaxValue();
}
