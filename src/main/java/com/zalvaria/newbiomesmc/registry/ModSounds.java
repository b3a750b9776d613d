/*
 * Registers the mod's sound events in one deferred register, with every entry made through the
 * private register helper. The helper uses the same key for the registry name and for the event's
 * location, so the two cannot drift apart. Dotted keys group the sounds as ambient biome loops and
 * additions, end charge item sounds, infused diamond sounds and albino enderman sounds. The class
 * has no attach method of its own, so the holders resolve only after SOUNDS is attached to the mod
 * bus.
 */
package com.zalvaria.newbiomesmc.registry;

import com.zalvaria.newbiomesmc.NewBiomesMC;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Sound events, all variable-range.
 */
public final class ModSounds {
    /**
     * Must stay above the fields, since they call register during static initialization and a
     * later declaration would still be null then.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, "new_biomes_mc");

    /** Registers a variable-range sound event whose location is the mod id plus the given key. */
    private static DeferredHolder<SoundEvent, SoundEvent> register(String key) {
        // The key is also the name a sounds definition must use for the event to play anything.
        // With a variable range, the audible distance follows the volume passed when the sound is
        // played, rather than being fixed.
        return SOUNDS.register(key, () -> SoundEvent.createVariableRangeEvent(NewBiomesMC.id(key)));
    }

    /**
     * The only key without a dotted category; it goes through the same helper as every other
     * entry.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> GOSHT1 = register("gosht1");

    /**
     * The ambient keys pair a biome name with a role: additions for the magic, spicy and cobalt
     * forests, a loop for the sad forest, and a mood sound for the cursed forest.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> MAGIC_FOREST_ADDITIONS =
            register("ambient.magic_forest.additions");

    public static final DeferredHolder<SoundEvent, SoundEvent> SPICY_FOREST_ADDITIONS =
            register("ambient.spicy_forest.additions");

    public static final DeferredHolder<SoundEvent, SoundEvent> COBALT_FOREST_ADDITIONS =
            register("ambient.cobalt_forest.additions");

    public static final DeferredHolder<SoundEvent, SoundEvent> SAD_FOREST_LOOP =
            register("ambient.sad_forest.loop");

    public static final DeferredHolder<SoundEvent, SoundEvent> CURSED_FOREST_MOOD =
            register("ambient.cursed_forest.mood");

    /**
     * Four end charge sounds (open, collapse, arrive, fizzle), each with its own registry name.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> END_CHARGE_OPEN =
            register("item.end_charge.open");

    public static final DeferredHolder<SoundEvent, SoundEvent> END_CHARGE_COLLAPSE =
            register("item.end_charge.collapse");

    public static final DeferredHolder<SoundEvent, SoundEvent> END_CHARGE_ARRIVE =
            register("item.end_charge.arrive");

    public static final DeferredHolder<SoundEvent, SoundEvent> END_CHARGE_FIZZLE =
            register("item.end_charge.fizzle");

    /**
     * The infused diamond gets two events, infuse and pop, under the item category.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> INFUSED_DIAMOND_INFUSE =
            register("item.infused_diamond.infuse");

    public static final DeferredHolder<SoundEvent, SoundEvent> INFUSED_DIAMOND_POP =
            register("item.infused_diamond.pop");

    /**
     * The albino enderman gets six events of its own (ambient, scream, stare, hurt, death,
     * teleport), all under the entity category.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ALBINO_ENDERMAN_AMBIENT =
            register("entity.albino_enderman.ambient");

    public static final DeferredHolder<SoundEvent, SoundEvent> ALBINO_ENDERMAN_SCREAM =
            register("entity.albino_enderman.scream");

    public static final DeferredHolder<SoundEvent, SoundEvent> ALBINO_ENDERMAN_STARE =
            register("entity.albino_enderman.stare");

    public static final DeferredHolder<SoundEvent, SoundEvent> ALBINO_ENDERMAN_HURT =
            register("entity.albino_enderman.hurt");

    public static final DeferredHolder<SoundEvent, SoundEvent> ALBINO_ENDERMAN_DEATH =
            register("entity.albino_enderman.death");

    public static final DeferredHolder<SoundEvent, SoundEvent> ALBINO_ENDERMAN_TELEPORT =
            register("entity.albino_enderman.teleport");

    private ModSounds() {
    }
}
