// Stand-in for the host: Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.Function;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<Property<?>> properties;
    private final List<S> states = new ArrayList<>();
    private final Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();

    private StateDefinition(List<Property<?>> properties, Function<Map<Property<?>, Comparable<?>>, S> factory) {
        this.properties = List.copyOf(properties);
        List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
        for (Property<?> p : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> c : combos) {
            S state = factory.apply(c);
            states.add(state);
            byValues.put(c, state);
        }
    }

    public List<S> getPossibleStates() { return states; }
    public S any() { return states.get(0); }
    /**
     * In the order added; Minecraft sorts them by name.
     */
    public List<Property<?>> getProperties() { return properties; }

    /** Stand-in: the one state holding exactly these values (states are shared, so == works). */
    public S byValues(Map<Property<?>, Comparable<?>> values) { return byValues.get(values); }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {}

        public Builder<O, S> add(Property<?>... props) {
            // Adds without checks; Minecraft's builder throws on duplicate or badly formed names
            // and on properties with fewer than two values.
            properties.addAll(List.of(props));
            return this;
        }

        /** Stand-in: the factory makes one state from its property values. */
        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(properties, factory);
        }
    }
}
