/*
 * A land animal that stays afloat in water, flees when hurt, wanders and looks around, and breeds
 * with frostberries. registerGoals sets its behaviour, isFood names the breeding item, and
 * getBreedOffspring makes the baby from the registered crystal fox type.
 */
package com.zalvaria.newbiomesmc.entity;

import com.zalvaria.newbiomesmc.registry.ModEntities;
import com.zalvaria.newbiomesmc.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/** A fox of ice crystals from the Frost Tundra; it likes frostberries. */
public class CrystalFoxEntity extends Animal {

    public CrystalFoxEntity(EntityType<? extends CrystalFoxEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Ten health is five hearts. The goals multiply the 0.3 base speed, so panicking at 1.4 runs
     * at 0.42.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win, so staying afloat (0) beats panic (1), which beats wandering and
        // looking; priorities 2 to 4 are unused.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.4));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Checks only the item, not the count, so a stack of one frostberry matches like a full
        // stack.
        return stack.is(ModItems.FROSTBERRY.get());
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // Always makes a new crystal fox, whatever the partner. create may return null, hence the
        // annotation.
        return ModEntities.CRYSTAL_FOX.get().create(level);
    }
}
