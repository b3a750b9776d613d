// Stand-in for the host: Minecraft's EntityDataSerializer.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
