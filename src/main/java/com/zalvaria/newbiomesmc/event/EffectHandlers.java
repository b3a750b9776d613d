package com.zalvaria.newbiomesmc.event;

import com.zalvaria.newbiomesmc.registry.ModEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Event handlers for the custom status effects' combat interactions.
 */
@EventBusSubscriber(modid = "new_biomes_mc")
public final class EffectHandlers {

    private EffectHandlers() {}

    /**
     * - Freshness: immune to fire damage.
     * - Frostbite: the attacker's direct melee hits freeze and slow the target.
     * - Sweet Sticky: anyone who attacks the affected entity gets slowed.
     */
    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        LivingEntity target = event.getEntity();
        // Server only, because sendParticles needs a ServerLevel.
        if (!(target.level() instanceof ServerLevel level)) return;

        // Freshness: any damage tagged as fire is cancelled outright.
        if (target.hasEffect(ModEffects.FRESHNESS) && event.getSource().is(DamageTypeTags.IS_FIRE)) {
            // Returning early means a fire hit on a Freshness target never triggers the Sweet
            // Sticky or Frostbite effects.
            event.setCanceled(true);
            return;
        }

        // Damage with no living source, and self-damage, stop here. A projectile's direct entity
        // is the projectile, so melee is false for it.
        if (!(event.getSource().getEntity() instanceof LivingEntity attacker) || attacker == target) return;
        boolean melee = event.getSource().getDirectEntity() == attacker;

        // Sweet Sticky: slows anyone who strikes the affected entity.
        MobEffectInstance honey = target.getEffect(ModEffects.SWEET_STICKY);
        if (honey != null) {
            // Amplifier 1 + level means Sweet Sticky I (amplifier 0) gives Slowness II for 60
            // ticks. Every hit renews it.
            attacker.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1 + honey.getAmplifier()), target);
            level.sendParticles(ParticleTypes.FALLING_HONEY, attacker.getX(), attacker.getY(1.0),
                    attacker.getZ(), 6, 0.3, 0.3, 0.3, 0.0);
        }

        // Frostbite: only direct melee hits can chill.
        MobEffectInstance frostbite = attacker.getEffect(ModEffects.FROSTBITE);
        if (frostbite != null && melee) {
            // Taking the max never shortens an existing freeze. Setting it 40 ticks past the
            // threshold leaves the target fully frozen.
            target.setTicksFrozen(Math.max(target.getTicksFrozen(),
                    target.getTicksRequiredToFreeze() + 40));
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 1 + frostbite.getAmplifier()), attacker);
            level.sendParticles(ParticleTypes.SNOWFLAKE, target.getX(), target.getY(0.6),
                    target.getZ(), 10, 0.3, 0.4, 0.3, 0.02);
        }
    }
}
