/*
 * Keeps a dying entity alive on the server by using up one Totem of Vitality from the first hand
 * that holds one, checking the main hand before the off hand. It cancels the death, restores a
 * little health, grants healing effects, plays the totem sound and particles, and for players also
 * records the item use and sends the client a payload. High priority lets it run before
 * normal-priority death handlers.
 */
package com.zalvaria.newbiomesmc.event;

import com.zalvaria.newbiomesmc.network.ModNetwork;
import com.zalvaria.newbiomesmc.network.TotemActivatedPayload;
import com.zalvaria.newbiomesmc.registry.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * Totem of Vitality: an entity holding one in either hand when it would die is left at
 * 2 health with Absorption and Regeneration. Mirrors the vanilla totem saving flow
 * (consume, sound, particles, stats, client feedback).
 */
@EventBusSubscriber(modid = "new_biomes_mc")
public final class TotemOfVitalityHandler {

    private TotemOfVitalityHandler() {}

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        // Client-side deaths are ignored; the sound and particles are sent through the server
        // level.
        if (!(entity.level() instanceof ServerLevel level)) return;

        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = entity.getItemInHand(hand);
            if (!stack.is(ModItems.TOTEM_OF_VITALITY.get())) continue;

            // A one-item copy is taken before shrinking, so the stat and payload still name the
            // totem after the stack empties.
            ItemStack used = stack.copyWithCount(1);
            stack.shrink(1);

            // Cancelling the death alone would leave health at zero, so it is reset to 2.
            event.setCanceled(true);
            entity.setHealth(2.0f);
            entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 1200, 0));
            // Amplifier 1 is Regeneration II; 1200 ticks is 60 seconds.
            entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 1200, 1));
            level.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                    SoundEvents.TOTEM_USE, entity.getSoundSource(), 1.0f, 1.0f);
            level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, entity.getX(), entity.getY(1.0),
                    entity.getZ(), 50, 0.5, 1.0, 0.5, 0.5);

            if (entity instanceof ServerPlayer player) {
                player.awardStat(Stats.ITEM_USED.get(used.getItem()));
                ModNetwork.sendTo(player, new TotemActivatedPayload(used));
            }
            // Returning here means at most one totem is used, even if both hands hold one.
            return;
        }
    }
}
