package com.zalvaria.newbiomesmc.client.particle;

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
 * One versatile client particle whose behaviour is chosen by a {@link Kind}:
 *
 * <ul>
 *   <li>{@link Kind#SPARK} — travels from its spawn point along the given offset, accelerating and shrinking.</li>
 *   <li>{@link Kind#BURST} — a flash that decelerates outward and contracts to nothing.</li>
 *   <li>{@link Kind#MOTE} — a glowing mote that spirals inward around the offset centre.</li>
 *   <li>{@link Kind#CRIMSON} — an ember that starts a block above the offset and drifts back toward the anchor on a bend.</li>
 *   <li>{@link Kind#GLYPH} — a tile with a randomly picked sprite easing along a gentle inward spiral
 *       toward the offset centre.</li>
 * </ul>
 */
public class RiftParticle extends TextureSheetParticle {

    public enum Kind { SPARK, BURST, MOTE, CRIMSON, GLYPH }

    private final SpriteSet sprites;
    private final Kind kind;

    // Constructor-supplied geometry (paths / offsets / direction).
    private final double sx, sy, sz;   // start / anchor position
    private final double tx, ty, tz;   // target offset (SPARK), burst velocity (BURST), or centre offset (MOTE / GLYPH)
    private final double radius;       // MOTE / GLYPH: horizontal distance from centre at birth
    private final double angle0;       // MOTE / GLYPH: angle around the centre at birth
    private final double spin;         // MOTE / GLYPH: sweep direction + extra arc
    private final float baseSize;

    protected RiftParticle(ClientLevel level, double x, double y, double z,
                           double dx, double dy, double dz, SpriteSet sprites, Kind kind) {
        super(level, x, y, z);
        this.sprites = sprites;
        this.kind = kind;
        this.sx = x;
        this.sy = y;
        this.sz = z;
        this.tx = dx;
        this.ty = dy;
        this.tz = dz;
        // Movement is set directly with setPos (BURST uses move), so blocks never stop these
        // particles.
        this.hasPhysics = false;
        this.gravity = 0.0f;

        // Polar set-up around the centre (used by MOTE and GLYPH).
        this.radius = Math.sqrt(dx * dx + dz * dz);
        // The centre is at spawn + (dx, dz), so the spawn point seen from the centre is (-dx,
        // -dz). At life 0 the spiral therefore starts exactly at the spawn point; e.g. dx = 2, dz
        // = 0 gives radius 2 and angle0 = pi.
        this.angle0 = Math.atan2(-dz, -dx);
        // Random direction, with a magnitude of 2.5 to 4 rad.
        this.spin = (this.random.nextBoolean() ? 1 : -1) * (2.5 + this.random.nextDouble() * 1.5);

        switch (kind) {
            case SPARK -> {
                this.lifetime = 10 + this.random.nextInt(8);
                this.quadSize = 0.09f + this.random.nextFloat() * 0.06f;
            }
            case BURST -> {
                this.lifetime = 12 + this.random.nextInt(10);
                this.quadSize = 0.08f + this.random.nextFloat() * 0.06f;
                // For BURST the offset arguments are the initial velocity.
                this.xd = dx;
                this.yd = dy;
                this.zd = dz;
                // Speed is multiplied by 0.86 each tick, so after 10 ticks about 22% of it
                // remains.
                this.friction = 0.86f;
            }
            case MOTE -> {
                this.lifetime = 12 + this.random.nextInt(6);
                this.quadSize = 0.12f + this.random.nextFloat() * 0.08f;
            }
            case CRIMSON -> {
                this.lifetime = 30 + this.random.nextInt(14);
                this.quadSize = 0.07f + this.random.nextFloat() * 0.05f;
                // Start offset from the anchor, one block up where tick's sink begins, and set the
                // previous-position state so the very first render frame interpolates with the same
                // offset (no one-frame teleport).
                this.setPos(x + dx, y + dy + 1.0, z + dz);
                this.xo = x + dx;
                this.yo = y + dy + 1.0;
                this.zo = z + dz;
            }
            // GLYPH's lifetime and size are set just below.
            default -> { }
        }

        if (kind == Kind.GLYPH) {
            this.lifetime = 22 + this.random.nextInt(12);
            this.quadSize = 0.07f + this.random.nextFloat() * 0.04f;
        }

        // Captured after the per-kind sizing; tick scales every size from this value.
        this.baseSize = this.quadSize;

        // Per-kind sprite. GLYPH picks a random sprite once so the tiles look varied, not like a flipbook.
        if (kind == Kind.GLYPH) {
            this.pickSprite(sprites);
        } else {
            this.setSpriteFromAge(sprites);
        }
    }

    @Override
    public void tick() {
        // super.tick is not called, so the previous position for render interpolation and
        // age/removal are handled here.
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;

        // The age check comes before the increment, so life runs from 1/lifetime up to exactly 1
        // on the last update.
        if (this.age++ >= this.lifetime) {
            this.remove();
            return;
        }

        float life = (float) this.age / (float) this.lifetime;

        switch (this.kind) {
            case SPARK -> {
                // Ease-in so the spark accelerates toward its target.
                float t = life * life;
                // Reaches exactly spawn + offset at life 1, shrunk to 30% of its starting size.
                this.setPos(this.sx + this.tx * t, this.sy + this.ty * t, this.sz + this.tz * t);
                this.quadSize = this.baseSize * (1.0f - 0.7f * t);
                this.setSpriteFromAge(this.sprites);
            }
            case BURST -> {
                this.move(this.xd, this.yd, this.zd);
                this.xd *= this.friction;
                this.yd *= this.friction;
                this.zd *= this.friction;
                this.quadSize = this.baseSize * (1.0f - life);
                this.setSpriteFromAge(this.sprites);
            }
            case MOTE -> {
                // The radius shrinks to 0 while the angle sweeps spin * 3.5 in total. Height
                // climbs by ty and size falls to 40%.
                double r = this.radius * Math.pow(1.0 - life, 1.6);
                double a = this.angle0 + this.spin * life * (1.0 + 2.5 * life);
                double cx = this.sx + this.tx;
                double cz = this.sz + this.tz;
                this.setPos(cx + Math.cos(a) * r, this.sy + this.ty * life, cz + Math.sin(a) * r);
                this.quadSize = this.baseSize * (0.4f + 0.6f * (1.0f - life));
                // The min is needed because life hits exactly 1, where life * 4 would give index
                // 4.
                this.setSprite(this.sprites.get(Math.min(3, (int) (life * 4.0f)), 3));
            }
            case CRIMSON -> {
                // Eases back toward the anchor, briefly swinging outward first, while sinking.
                float p = -life + life * life * 2.0f;
                float f = 1.0f - p;
                this.setPos(this.sx + this.tx * f, this.sy + this.ty * f + (1.0f - life), this.sz + this.tz * f);
                this.setSpriteFromAge(this.sprites);
            }
            case GLYPH -> {
                // Smoothstep-eased inward spiral toward the centre, with a little less arc than MOTE.
                double t = life * life * (3.0 - 2.0 * life);
                double r = this.radius * (1.0 - t);
                double a = this.angle0 + this.spin * 0.5 * t;
                this.setPos(this.sx + this.tx + Math.cos(a) * r,
                        this.sy + this.ty * t,
                        this.sz + this.tz + Math.sin(a) * r);
                this.quadSize = this.baseSize * (1.0f - 0.6f * (float) t);
                // Sprite was chosen at random once in the constructor.
            }
        }

        // Gentle in/out fade so nothing pops.
        this.alpha = Mth.clamp(Math.min(life / 0.15f, (1.0f - life) / 0.25f), 0.0f, 1.0f);
    }

    @Override
    protected int getLightColor(float partialTick) {
        // Maximum block and sky light: every kind renders fully bright.
        return LightTexture.FULL_BRIGHT;
    }

    @Override
    public ParticleRenderType getRenderType() {
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    public record Provider(SpriteSet sprites, Kind kind) implements ParticleProvider<SimpleParticleType> {
        @Override
        public @Nullable Particle createParticle(SimpleParticleType type, ClientLevel level,
                                                 double x, double y, double z,
                                                 double dx, double dy, double dz) {
            // dx/dy/dz are passed as geometry (target, centre or velocity depending on the kind),
            // not as generic motion.
            return new RiftParticle(level, x, y, z, dx, dy, dz, this.sprites, this.kind);
        }
    }
}
