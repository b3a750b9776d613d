// Stand-in for the host: Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ParticleTypes {
    public static final SimpleParticleType ASH = register("ash");
    public static final SimpleParticleType WHITE_ASH = register("white_ash");
    public static final SimpleParticleType FALLING_HONEY = register("falling_honey");
    public static final SimpleParticleType FALLING_NECTAR = register("falling_nectar");
    public static final SimpleParticleType SNOWFLAKE = register("snowflake");
    public static final SimpleParticleType TOTEM_OF_UNDYING = register("totem_of_undying");

    private static SimpleParticleType register(String name) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, name, new SimpleParticleType(false));
    }
}
