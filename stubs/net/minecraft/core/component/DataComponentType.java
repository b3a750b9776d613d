// Stand-in for Minecraft's DataComponentType (the host is not available here): a named key.
package net.minecraft.core.component;

public final class DataComponentType<T> {
    private final String name;

    DataComponentType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
