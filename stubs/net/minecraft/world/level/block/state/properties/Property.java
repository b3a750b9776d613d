// Stand-in for Minecraft's Property (the host is not available here): a name and its values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Locale;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }
    public String getName(T value) { return value.toString().toLowerCase(Locale.ROOT); }

    @Override
    public String toString() { return name; }
}
