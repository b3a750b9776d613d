// Stand-in for the host: Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final double baseValue;

    /**
     * Base value is fixed, with no setter; unlike Minecraft, a repeated modifier id replaces
     * instead of throwing, and getValue is not clamped.
     */
    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }

    public double getBaseValue() { return baseValue; }
    /** A modifier with the same id replaces the old one. */
    public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }

    /** (base + added values) * (1 + base multipliers) * each (1 + total multiplier). */
    public double getValue() {
        double add = baseValue, base = 1.0, total = 1.0;
        for (AttributeModifier m : modifiers.values()) {
            switch (m.operation()) {
                case ADD_VALUE -> add += m.amount();
                case ADD_MULTIPLIED_BASE -> base += m.amount();
                case ADD_MULTIPLIED_TOTAL -> total *= 1.0 + m.amount();
            }
        }
        return add * base * total;
    }
}
