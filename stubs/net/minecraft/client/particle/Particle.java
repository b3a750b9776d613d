// Stand-in for the host: Minecraft's Particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

/** Moves, ages and lands; nothing is drawn. Fields are public (protected on the host) for tests. */
public abstract class Particle {
    public final ClientLevel level;
    public double xo, yo, zo, x, y, z, xd, yd, zd;
    public int age, lifetime = 20;
    public boolean removed, hasPhysics = true, onGround;
    public float gravity, friction = 0.98F, alpha = 1.0F;
    public final RandomSource random = RandomSource.create();

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        setPos(xo = x, yo = y, zo = z);
    }

    public abstract ParticleRenderType getRenderType();

    public void tick() {
        xo = x;
        yo = y;
        zo = z;
        if (age++ >= lifetime) {
            remove();
            return;
        }
        yd -= 0.04 * gravity;
        move(xd, yd, zd);
        // The host also scales xd and zd by 0.7 when onGround; that is not done here.
        xd *= friction;
        yd *= friction;
        zd *= friction;
    }

    /** With physics, a fall stops on top of a non-air block it would enter, and sets onGround. */
    public void move(double dx, double dy, double dz) {
        // Only the destination block is tested, and only when falling; the host collides the
        // particle's box on all axes.
        BlockPos below = pos(x + dx, y + dy, z + dz);
        onGround = hasPhysics && dy < 0 && !level.getBlockState(below).isAir();
        if (onGround) {
            dy = below.getY() + 1 - y;
            yd = 0;
        }
        setPos(x + dx, y + dy, z + dz);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void remove() { removed = true; }

    protected int getLightColor(float partialTick) {
        BlockPos pos = pos(x, y, z);
        return LightTexture.pack(level.getBlockState(pos).getLightEmission(), level.canSeeSky(pos) ? 15 : 0);
    }

    private static BlockPos pos(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
