// Stand-in for the host: Minecraft's MobEffectCategory.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL
}
