// Stand-in for Minecraft's ParticleOptions (the host is not available here): only what this mod calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
