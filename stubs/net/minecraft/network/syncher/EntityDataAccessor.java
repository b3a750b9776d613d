// Stand-in for Minecraft's EntityDataAccessor (the host is not available here): only what this mod calls.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
