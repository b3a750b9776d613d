/*
 * Adds only attributes to the floating base, which supplies its goals, its weightlessness and its
 * spawn rule.
 */
package com.zalvaria.newbiomesmc.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** A big, peaceful bee of the Honey Meadow. */
public class GiantBumblebeeEntity extends FloatingCreature {

    public GiantBumblebeeEntity(EntityType<? extends GiantBumblebeeEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Fourteen health is seven hearts. It sets a flying speed of 0.5 alongside its 0.25 walking
     * speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 14.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.FLYING_SPEED, 0.5);
    }
}
