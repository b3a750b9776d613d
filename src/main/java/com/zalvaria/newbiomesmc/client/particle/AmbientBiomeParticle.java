package com.zalvaria.newbiomesmc.client.particle;

import com.zalvaria.newbiomesmc.ClientConfig;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.Nullable;

/**
 * Ambient atmosphere particles: gently drifting motes, rising embers, and falling snowflakes.
 * Twinkling motes and embers fade in place; snowflakes sway with the wind and vanish on reaching the ground.
 */
public class AmbientBiomeParticle extends TextureSheetParticle {

    /** Motion/fade personality. */
    public enum Motion {
        /** Drifts slowly and fades while shimmering through its sprites. */
        TWINKLE,
        /** Drifts upward with a slight sway, fading. */
        RISE,
        /** Falls with a sway and is removed once it lands. */
        FALL
    }

    private final SpriteSet sprites;
    private final Motion motion;
    private final float swayPhase;
    private final float swaySpeed;

    /**
     * Random phase and speed (0.08 to 0.14 rad per tick) keep neighbouring particles from swaying
     * in sync.
     */
    protected AmbientBiomeParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites,
                                   Motion motion) {
        super(level, x, y, z);
        this.sprites = sprites;
        this.motion = motion;
        this.swayPhase = this.random.nextFloat() * (float) (Math.PI * 2);
        this.swaySpeed = 0.08F + this.random.nextFloat() * 0.06F;
        // Only FALL collides with blocks, which is what lets onGround become true in tick; the
        // other motions pass through blocks.
        this.hasPhysics = motion == Motion.FALL;
        // With no gravity and friction 1, the velocity set below persists unchanged except for
        // what tick adds.
        this.gravity = 0.0F;
        this.friction = 1.0F;

        switch (motion) {
            case TWINKLE -> {
                this.lifetime = 60 + this.random.nextInt(60);
                this.quadSize = 0.06F + this.random.nextFloat() * 0.05F;
                this.xd = (this.random.nextDouble() - 0.5) * 0.01;
                this.yd = 0.004 + this.random.nextDouble() * 0.006;
                this.zd = (this.random.nextDouble() - 0.5) * 0.01;
            }
            case RISE -> {
                this.lifetime = 40 + this.random.nextInt(40);
                this.quadSize = 0.04F + this.random.nextFloat() * 0.03F;
                this.xd = (this.random.nextDouble() - 0.5) * 0.006;
                this.yd = 0.02 + this.random.nextDouble() * 0.02;
                this.zd = (this.random.nextDouble() - 0.5) * 0.006;
            }
            case FALL -> {
                this.lifetime = 120 + this.random.nextInt(80);
                this.quadSize = 0.08F + this.random.nextFloat() * 0.04F;
                this.xd = 0.0;
                this.yd = -0.02 - this.random.nextDouble() * 0.015;
                this.zd = 0.0;
            }
        }
        // Starts invisible; tick fades it in.
        this.alpha = 0.0F;
        this.setSpriteFromAge(sprites);
    }

    @Override
    public void tick() {
        super.tick();
        // super.tick can remove the particle once its age passes its lifetime; stop before
        // touching it further.
        if (this.removed) return;
        // Example: with lifetime 100, alpha reaches 1 at age 15, holds until age 70, then falls to
        // 0 at age 100.
        float lifePct = (float) this.age / (float) this.lifetime;
        // Gentle in/out fade so motes never pop.
        this.alpha = Mth.clamp(Math.min(lifePct / 0.15f, (1.0f - lifePct) / 0.3f), 0.0f, 1.0f);

        // Horizontal sway keeps the field alive instead of drifting in straight lines.
        float sway = Mth.sin(this.swayPhase + this.age * this.swaySpeed);
        switch (this.motion) {
            case TWINKLE -> {
                // Step through the sprite set so motes shimmer as they drift.
                this.setSprite(this.sprites.get((this.age / 5) % 4, 3));
            }
            case RISE -> {
                // Added rather than assigned, so the sideways drift accumulates; friction 1 never
                // damps it.
                this.xd += sway * 0.0008;
                this.setSpriteFromAge(this.sprites);
            }
            case FALL -> {
                // Velocity is overwritten each tick: ±0.03 sideways on X, and a slower ±0.02 on Z
                // so the path isn't a flat zigzag.
                this.xd = sway * 0.03;
                this.zd = Mth.cos(this.swayPhase + this.age * this.swaySpeed * 0.7f) * 0.02;
                this.setSprite(this.sprites.get((this.age / 6) % 4, 3));
                // onGround only changes because hasPhysics is true for FALL.
                if (this.onGround) {
                    this.remove();
                }
            }
        }
    }

    @Override
    protected int getLightColor(float partialTick) {
        // Embers and motes glow; snowflakes use real world light.
        return this.motion == Motion.FALL ? super.getLightColor(partialTick) : LightTexture.FULL_BRIGHT;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    /** Factory: one provider serves all three motion types, chosen per particle type. */
    public record Provider(SpriteSet sprites, Motion motion) implements ParticleProvider<SimpleParticleType> {
        @Override
        public @Nullable Particle createParticle(SimpleParticleType type, ClientLevel level,
                                                 double x, double y, double z,
                                                 double dx, double dy, double dz) {
            // Returning null spawns nothing, which turns off every ambient particle type when the
            // setting is disabled.
            if (!ClientConfig.AMBIENT_PARTICLES.get()) return null;
            return new AmbientBiomeParticle(level, x, y, z, this.sprites, this.motion);
        }
    }
}
