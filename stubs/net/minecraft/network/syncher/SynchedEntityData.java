// Stand-in for the host: Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

/** The values only; nothing is sent anywhere. */
public class SynchedEntityData {
    /** Ids are unique across all classes here, so accessors never collide. */
    private static int nextId;
    private final Map<EntityDataAccessor<?>, Object> values;

    private SynchedEntityData(Map<EntityDataAccessor<?>, Object> values) { this.values = values; }

    /**
     * owner is ignored and ids count up without a cap, unlike the host, which numbers ids per
     * entity class chain and rejects an id above 254.
     */
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(nextId++, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) {
        if (!values.containsKey(accessor)) throw new IllegalArgumentException("Undefined data " + accessor);
        return (T) values.get(accessor);
    }

    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        get(accessor);
        values.put(accessor, value);
    }

    /** Stand-in: takes every value of the other entity's data, as the client's copy gets them. */
    public void assignValues(SynchedEntityData from) { values.putAll(from.values); }

    public static class Builder {
        private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

        public Builder(Entity entity) {}

        public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
            values.put(accessor, value);
            return this;
        }

        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
