// Stand-in for the host: Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

/** Base values by attribute. */
public class AttributeSupplier {
    final Map<Holder<Attribute>, Double> bases;

    AttributeSupplier(Map<Holder<Attribute>, Double> bases) { this.bases = bases; }

    public static Builder builder() { return new Builder(); }

    /**
     * A missing attribute unboxes null and throws NullPointerException; Minecraft throws
     * IllegalArgumentException.
     */
    public double getBaseValue(Holder<Attribute> attribute) { return bases.get(attribute); }

    public static class Builder {
        private final Map<Holder<Attribute>, Double> bases = new HashMap<>();

        public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().getDefaultValue()); }

        public Builder add(Holder<Attribute> attribute, double base) {
            bases.put(attribute, base);
            return this;
        }

        public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(bases)); }
    }
}
