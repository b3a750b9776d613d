// Stand-in for Minecraft's EntityDataSerializer (the host is not available here): only what this mod calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
