// Stand-in for the host: Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.bases.forEach((a, base) -> instances.put(a, new AttributeInstance(base)));
    }

    /** Null when the entity's type has no such attribute. */
    public AttributeInstance getInstance(Holder<Attribute> attribute) { return instances.get(attribute); }

    public double getValue(Holder<Attribute> attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("No attribute " + attribute.value().getDescriptionId());
        return instance.getValue();
    }
}
