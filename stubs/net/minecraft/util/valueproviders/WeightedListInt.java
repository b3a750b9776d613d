// Stand-in for Minecraft's WeightedListInt.
package net.minecraft.util.valueproviders;

import java.util.List;

/** values[i] is picked with weights[i]; PlacementUtils.countExtra builds one. */
public record WeightedListInt(List<IntProvider> values, List<Integer> weights) implements IntProvider {
    public int getMinValue() { return values.stream().mapToInt(IntProvider::getMinValue).min().orElse(0); }
    public int getMaxValue() { return values.stream().mapToInt(IntProvider::getMaxValue).max().orElse(0); }
}
