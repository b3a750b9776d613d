// Stand-in for the host: Minecraft's ParticleRenderType.
package net.minecraft.client.particle;

public record ParticleRenderType(String name) {
    public static final ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = new ParticleRenderType("particle_sheet_translucent");
}
