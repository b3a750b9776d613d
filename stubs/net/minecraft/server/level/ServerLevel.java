// Stand-in for the host: Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private static final BlockPos SPAWN = new BlockPos(0, 64, 0);

    public record Particles(ParticleOptions options, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {}

    public ServerLevel() { super(false); }

    @Override
    public ServerLevel getLevel() { return this; }

    public BlockPos getSharedSpawnPos() { return SPAWN; }

    public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        // Only records the call and returns count; the host returns how many players it sent to.
        recorded.add(new Particles(options, x, y, z, count, dx, dy, dz, speed));
        return count;
    }
}
