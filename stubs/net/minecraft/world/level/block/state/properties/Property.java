// Stand-in for the host: Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }
    /**
     * Lower-cases toString for every value here, while Minecraft's enum properties name each value
     * by its serialized name.
     */
    public String getName(T value) { return value.toString().toLowerCase(Locale.ROOT); }

    @Override
    public String toString() { return name; }
}
