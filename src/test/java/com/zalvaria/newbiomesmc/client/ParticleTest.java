package com.zalvaria.newbiomesmc.client;

import static org.junit.jupiter.api.Assertions.*;

import com.zalvaria.newbiomesmc.ClientConfig;
import com.zalvaria.newbiomesmc.TestWorld;
import com.zalvaria.newbiomesmc.client.particle.AmbientBiomeParticle;
import com.zalvaria.newbiomesmc.registry.ModParticles;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;
import standin.ClientHost;

class ParticleTest {
    /** Spawned through the client level, as the game does; null when nothing came out. */
    static Particle spawn(DeferredHolder<?, ?> type, double x, double y, double z, double dx, double dy, double dz) {
        TestWorld.level();
        List<Particle> live = Minecraft.getInstance().particleEngine.particles;
        int n = live.size();
        Minecraft.getInstance().level.addParticle((SimpleParticleType) type.get(), x, y, z, dx, dy, dz);
        return live.size() > n ? live.get(n) : null;
    }

    /** Client ticks until p is gone; a row per tick alive: x, y, z, alpha, size, xd, sprite index. */
    static List<double[]> life(Particle p) {
        List<double[]> rows = new ArrayList<>();
        for (int i = 0; i < 400; i++) {
            ClientHost.tick();
            if (p.removed) return rows;
            String s = ((TextureSheetParticle) p).sprite.name().getPath();
            rows.add(new double[] {p.x, p.y, p.z, p.alpha, ((TextureSheetParticle) p).quadSize, p.xd, s.charAt(s.length() - 1)});
        }
        return fail("never removed");
    }

    @Test
    void everyTypeHasItsProviderAndAmbientOnesFollowTheOption() {
        Set<Object> ambient = new HashSet<>();
        var types = ModParticles.PARTICLES.getEntries();
        assertEquals(11, types.size());
        for (var type : types) {
            Particle p = spawn(type, 0, 100, 0, 1, 0, 0);
            assertNotNull(p, type.getId().toString());
            if (p instanceof AmbientBiomeParticle) ambient.add(type);
        }
        assertEquals(5, ambient.size());
        boolean was = ClientConfig.AMBIENT_PARTICLES.get();
        ClientConfig.AMBIENT_PARTICLES.set(false);
        try {
            for (var type : types) assertEquals(ambient.contains(type), spawn(type, 0, 100, 0, 1, 0, 0) == null);
        } finally {
            ClientConfig.AMBIENT_PARTICLES.set(was);
        }
    }

    @Test
    void ambientMotions() {
        var twinkle = life(spawn(ModParticles.MAGIC_SPARKLE, 1000, 100, 0, 0, 0, 0));
        var rise = life(spawn(ModParticles.SPICY_EMBER, 1000, 100, 0, 0, 0, 0));
        for (var rows : List.of(twinkle, rise)) {
            assertTrue(rows.get(rows.size() - 1)[1] > rows.get(0)[1], "climbs");
            assertTrue(rows.get(0)[3] < 1 && rows.stream().anyMatch(r -> r[3] == 1), "fades in");
            assertEquals(0, rows.get(rows.size() - 1)[3], "fades out");
        }
        // Shimmer: the sprites cycle, where a flipbook only steps forward.
        assertTrue(IntStream.range(1, twinkle.size()).anyMatch(i -> twinkle.get(i)[6] < twinkle.get(i - 1)[6]));
        assertNotEquals(rise.get(0)[5], rise.get(10)[5], "sways");
        for (int x = 1999; x <= 2001; x++) {
            for (int z = -1; z <= 1; z++) Minecraft.getInstance().level.setBlock(new BlockPos(x, 64, z), Blocks.STONE.defaultBlockState(), 3);
        }
        Particle leaf = spawn(ModParticles.FALLING_LEAF, 2000.5, 65.5, 0.5, 0, 0, 0);
        var fall = life(leaf);
        assertTrue(fall.get(1)[1] < fall.get(0)[1] && fall.size() < leaf.lifetime);
        assertEquals(65.0, leaf.y, 1e-9, "removed on landing on the block");
    }

    @Test
    void riftKinds() {
        for (var type : List.of(ModParticles.RIFT_SPARK, ModParticles.VOID_MOTE, ModParticles.ARCANE_GLYPH)) {
            var rows = life(spawn(type, 0, 100, 0, 2, 1, 0));
            assertArrayEquals(new double[] {2, 101, 0}, Arrays.copyOf(rows.get(rows.size() - 1), 3), 1e-6, type.getId().toString());
            if (type != ModParticles.RIFT_SPARK) {
                // Spiral in: ever closer to the centre (2, 0), off the straight line to it.
                for (int i = 1; i < rows.size(); i++) assertTrue(Math.hypot(rows.get(i)[0] - 2, rows.get(i)[2]) < Math.hypot(rows.get(i - 1)[0] - 2, rows.get(i - 1)[2]));
                assertTrue(rows.stream().anyMatch(r -> Math.abs(r[2]) > 0.1));
            }
        }
        var burst = life(spawn(ModParticles.RIFT_BURST, 0, 100, 0, 0.2, 0.1, 0));
        for (int i = 2; i < burst.size(); i++) {
            assertTrue(burst.get(i)[0] - burst.get(i - 1)[0] < burst.get(i - 1)[0] - burst.get(i - 2)[0], "slows");
            assertTrue(burst.get(i)[4] < burst.get(i - 1)[4], "shrinks");
        }
        Particle ember = spawn(ModParticles.CRIMSON_PORTAL, 0, 100, 0, 2, 1, 0);
        assertEquals(2, ember.x, 1e-9);
        var crimson = life(ember);
        assertArrayEquals(new double[] {0, 100, 0}, Arrays.copyOf(crimson.get(crimson.size() - 1), 3), 1e-6);
    }
}
