// Stand-in for the host: Minecraft's DataComponentType.
package net.minecraft.core.component;

/**
 * Only a name here; Minecraft's DataComponentType is an interface carrying codecs.
 */
public final class DataComponentType<T> {
    private final String name;

    DataComponentType(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
