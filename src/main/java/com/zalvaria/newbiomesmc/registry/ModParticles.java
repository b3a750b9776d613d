/*
 * Registers eleven particle types in one deferred register under the new_biomes_mc namespace. Each
 * is a SimpleParticleType, which carries no extra data, so spawning one needs only the type. The
 * constructor flag is true for the two rift types, void_mote and the two arcane types, and false
 * for the other six. The class has no attach method of its own, so the holders resolve only once
 * PARTICLES has been attached to the mod event bus.
 */
package com.zalvaria.newbiomesmc.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All particle types. Types created with {@code true} always render,
 * regardless of the client's particle setting.
 */
public final class ModParticles {
    /**
     * Must stay above every field that registers into it, since static fields initialize in order
     * and a later one would still be null here.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, "new_biomes_mc");

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MAGIC_SPARKLE =
            PARTICLES.register("magic_sparkle", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPICY_EMBER =
            PARTICLES.register("spicy_ember", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> COBALT_GLIMMER =
            PARTICLES.register("cobalt_glimmer", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FALLING_LEAF =
            PARTICLES.register("falling_leaf", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MINT_BREEZE =
            PARTICLES.register("mint_breeze", () -> new SimpleParticleType(false));
    /**
     * Starts the always-rendering group: this, rift_burst, void_mote and both arcane types set the
     * flag.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RIFT_SPARK =
            PARTICLES.register("rift_spark", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RIFT_BURST =
            PARTICLES.register("rift_burst", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> VOID_MOTE =
            PARTICLES.register("void_mote", () -> new SimpleParticleType(true));
    /**
     * Unlike its neighbors, this one is false, so it follows the client's particle setting.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CRIMSON_PORTAL =
            PARTICLES.register("crimson_portal", () -> new SimpleParticleType(false));
    /**
     * Both arcane types set the flag, so they appear even when the client shows fewer particles.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ARCANE_GLYPH =
            PARTICLES.register("arcane_glyph", () -> new SimpleParticleType(true));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ARCANE_SPARK =
            PARTICLES.register("arcane_spark", () -> new SimpleParticleType(true));

    private ModParticles() {
    }
}
