// Stand-in for the host: Minecraft's ParticleEngine.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/** Keeps the providers and the live particles (public for tests); nothing is drawn. */
public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    private ClientLevel level;

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    public void setLevel(ClientLevel level) { this.level = level; }

    /** As the host's resource load: a type with a sprite set needs assets/<ns>/particles/<name>.json. */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        if (getClass().getResource("/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json") == null) {
            throw new IllegalStateException("Missing particle sprite list for " + id);
        }
        providers.put(type, registration.create(new Sprites(id)));
    }

    /** Null when the type has no provider or the provider declines. */
    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        var provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        Particle particle = provider == null ? null : provider.createParticle(options, level, x, y, z, dx, dy, dz);
        // Added to the live list at once; the host queues new particles until its next tick and
        // keeps at most 16384 per render type.
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void tick() {
        List.copyOf(particles).forEach(Particle::tick);
        particles.removeIf(p -> p.removed);
    }

    /** Four sprites per type, named "<type>_0".."<type>_3", spread evenly over a particle's life. */
    private record Sprites(ResourceLocation type) implements SpriteSet {
        @Override
        public TextureAtlasSprite get(int age, int lifetime) { return sprite(lifetime > 0 ? age * 3 / lifetime : 0); }

        @Override
        public TextureAtlasSprite get(RandomSource random) { return sprite(random.nextInt(4)); }

        private TextureAtlasSprite sprite(int i) {
            return new TextureAtlasSprite(ResourceLocation.fromNamespaceAndPath(type.getNamespace(),
                    type.getPath() + "_" + Math.max(0, Math.min(3, i))));
        }
    }
}
