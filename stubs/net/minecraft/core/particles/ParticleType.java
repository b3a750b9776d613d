// Stand-in for Minecraft's ParticleType (the host is not available here): only what this mod calls.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    private final boolean overrideLimiter;
    protected ParticleType(boolean overrideLimiter) { this.overrideLimiter = overrideLimiter; }

    /** True: shown whatever the client's particle setting. */
    public boolean getOverrideLimiter() { return overrideLimiter; }
}
