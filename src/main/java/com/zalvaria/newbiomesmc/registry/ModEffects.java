/*
 * Registers four custom mob effects, two of them driven by attribute modifiers and two by per-tick
 * logic. Each effect is built inside a supplier given to EFFECTS, so construction and the chained
 * addAttributeModifier calls happen when the register fires. The game calls
 * shouldApplyEffectTickThisTick with the remaining duration and the amplifier, and calls
 * applyEffectTick only when that returns true; SimpleEffect keeps MobEffect's defaults, while the
 * two nested subclasses override both methods.
 */
package com.zalvaria.newbiomesmc.registry;

import com.zalvaria.newbiomesmc.NewBiomesMC;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Effets de potion personnalisés.
 */
public final class ModEffects {

    /**
     * Effects exist only after this register fires, so holders such as SPICY must not be resolved
     * earlier.
     */
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "new_biomes_mc");

    /**
     * "Spicy" : ajoute vitesse et dégâts d'attaque en même temps.
     */
    public static final DeferredHolder<MobEffect, MobEffect> SPICY =
            EFFECTS.register("spicy", () -> new SimpleEffect(MobEffectCategory.NEUTRAL, 0xFF3A00)
                    .addAttributeModifier(Attributes.MOVEMENT_SPEED,
                            NewBiomesMC.id("effect.spicy.speed"), 1.0,
                            AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
                    .addAttributeModifier(Attributes.ATTACK_DAMAGE,
                            NewBiomesMC.id("effect.spicy.attack_damage"), 1.0,
                            AttributeModifier.Operation.ADD_VALUE));

    /**
     * "Freshness" : rend légèrement plus rapide et éteint le feu.
     */
    public static final DeferredHolder<MobEffect, MobEffect> FRESHNESS =
            EFFECTS.register("freshness", () -> new FreshnessEffect()
                    .addAttributeModifier(Attributes.MOVEMENT_SPEED,
                            NewBiomesMC.id("effect.freshness.speed"), 0.2,
                            AttributeModifier.Operation.ADD_MULTIPLIED_BASE));

    /**
     * "Sweet Sticky" : régénération périodique.
     */
    public static final DeferredHolder<MobEffect, MobEffect> SWEET_STICKY =
            EFFECTS.register("sweet_sticky", SweetStickyEffect::new);

    /**
     * "Frostbite" : effet sans modificateur ni tick.
     */
    public static final DeferredHolder<MobEffect, MobEffect> FROSTBITE =
            EFFECTS.register("frostbite", () -> new SimpleEffect(MobEffectCategory.BENEFICIAL, 0x9FE7FF));

    /** Effet sans tick spécial : la valeur vient des méthodes addAttributeModifier enchaînées. */
    private static class SimpleEffect extends MobEffect {
        /**
         * Used by SPICY and FROSTBITE; only category and color are set here, and any stat change
         * comes from modifiers added by the caller.
         */
        SimpleEffect(MobEffectCategory category, int color) {
            super(category, color);
        }
    }

    /**
     * Soigne un demi-cœur toutes les 60 ticks, l'intervalle étant divisé par deux
     * à chaque niveau d'amplification ; rien si la vie est pleine.
     */
    private static final class SweetStickyEffect extends MobEffect {
        SweetStickyEffect() {
            super(MobEffectCategory.BENEFICIAL, 0xF2B233);
        }

        @Override
        public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
            // The interval halves per amplifier level: amplifier 0 gives 60 ticks, 1 gives 30, 2
            // gives 15, and 6 gives 60 >> 6 = 0.
            int i = 60 >> amplifier;
            // The i <= 0 branch makes high amplifiers heal every tick and also avoids a modulo by
            // zero; otherwise it fires when the remaining duration is a multiple of i.
            return i <= 0 || duration % i == 0;
        }

        @Override
        public boolean applyEffectTick(LivingEntity entity, int amplifier) {
            // At full health nothing happens, so the effect never overheals.
            if (entity.getHealth() < entity.getMaxHealth()) {
                // 1.0 health is half a heart.
                entity.heal(1.0f);
            }
            // Returning true keeps the effect instance active after this tick.
            return true;
        }
    }

    private static final class FreshnessEffect extends MobEffect {
        FreshnessEffect() {
            super(MobEffectCategory.BENEFICIAL, 0x7CF2C8);
        }

        @Override
        public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
            // Runs every tick so that fire is put out on the first tick the entity burns.
            return true;
        }

        @Override
        public boolean applyEffectTick(LivingEntity entity, int amplifier) {
            // Immunité feu : éteint l'entité à chaque tick.
            if (entity.isOnFire()) {
                // Only the burning is cleared; the modifier added at registration provides the
                // speed part.
                entity.clearFire();
            }
            return true;
        }
    }

    private ModEffects() {}
}
