/*
 * Adds only its attributes to the floating base, which supplies its goals, its weightlessness and
 * its spawn rule.
 */
package com.zalvaria.newbiomesmc.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** A small glowing star drifting over the forests. */
public class StarEntity extends FloatingCreature {

    public StarEntity(EntityType<? extends StarEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Six health is three hearts. Its flying speed of 0.3 is lower than the bumblebee's 0.5.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 6.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2)
                .add(Attributes.FLYING_SPEED, 0.3);
    }
}
