// Stand-in for the host: Minecraft's SimpleParticleType.
package net.minecraft.core.particles;

/** A particle type with no extra data: the type is its own options. */
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter); }
    @Override
    public SimpleParticleType getType() { return this; }
}
