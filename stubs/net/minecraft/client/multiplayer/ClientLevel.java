// Stand-in for the host: Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.*;

public class ClientLevel extends Level {
    public static final int DEFAULT_FOLIAGE = 0x48B518;
    /** Stand-in: the one biome foliage colour BiomeColors reports for this level. */
    public int foliageColor = DEFAULT_FOLIAGE;
    /** Stand-in: the one biome the level stands in. */
    public ResourceKey<Biome> biome = Biomes.PLAINS;

    public ClientLevel() { super(true); }

    /** Recorded as on any level, and created through the registered particle providers. */
    @Override
    public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        super.addParticle(options, x, y, z, dx, dy, dz);
        // Always created; Minecraft's level renderer may skip particles by distance or setting.
        Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, dx, dy, dz);
    }

    @Override
    public void tick() {
        super.tick();
        Minecraft.getInstance().particleEngine.tick();
    }
}
