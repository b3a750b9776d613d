/*
 * A hostile mob with stare-triggered aggression and teleporting. Each server tick aiStep scans
 * players within 64 blocks for one looking at its eyes. On the first tick of a stare it plays a
 * sound and, if it has no target, takes that player as its target. setTarget mirrors "has a
 * target" into a synced flag that clients read through isHunting, which also chooses the scream as
 * ambient sound. Damage that lands while it stays alive teleports it. On the client, aiStep only
 * spawns particles.
 */
package com.zalvaria.newbiomesmc.entity;

import com.zalvaria.newbiomesmc.registry.ModParticles;
import com.zalvaria.newbiomesmc.registry.ModSounds;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * A pale enderman: neutral until a player stares at it or hurts it, then it hunts them. It
 * teleports away when hurt and trails crimson portal particles.
 */
public class AlbinoEndermanEntity extends Monster {

    /** The target stays on the server; the client's renderer reads this copy of "has a target". */
    private static final EntityDataAccessor<Boolean> DATA_HUNTING =
            SynchedEntityData.defineId(AlbinoEndermanEntity.class, EntityDataSerializers.BOOLEAN);

    /** Whether a player stared at it on the previous server tick, so the stare sound plays once. */
    private boolean wasWatched;

    public AlbinoEndermanEntity(EntityType<? extends AlbinoEndermanEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 40 health is 20 hearts; the 64 follow range equals the stare scan radius.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 40.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.ATTACK_DAMAGE, 7.0)
                .add(Attributes.FOLLOW_RANGE, 64.0);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take priority: floating comes first, and the melee attack at 2 overrides
        // strolling at 7 and looking at 8.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // false: it stops chasing a target it can no longer see.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
        this.goalSelector.addGoal(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        // Targets from being hurt come from this goal; targets from stares are set in aiStep
        // instead.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The flag starts false, so a new mob is not hunting until setTarget is called.
        builder.define(DATA_HUNTING, false);
    }

    @Override
    public void setTarget(@Nullable LivingEntity target) {
        super.setTarget(target);
        // Overriding setTarget keeps the flag in step with every change of target, from goals,
        // aiStep or anywhere else; null clears it.
        this.entityData.set(DATA_HUNTING, target != null);
    }

    /** True while it has a target (the renderer opens its jaw). */
    public boolean isHunting() {
        return this.entityData.get(DATA_HUNTING);
    }

    /** True while a player within 64 blocks looks it in the eyes. */
    public boolean isWatched() {
        // A fresh scan runs on every call; the result is not stored.
        return starer() != null;
    }

    private @Nullable Player starer() {
        // The inflated bounding box reaches 64 blocks out on each axis, so the search area is a
        // box, not a sphere.
        for (Player player : level().getEntitiesOfClass(Player.class, getBoundingBox().inflate(64.0),
                Player::isAlive)) {
            // toEyes points from the player's eyes to this mob's eyes, the direction the player
            // must be looking.
            Vec3 toEyes = new Vec3(getX() - player.getX(), getEyeY() - player.getEyeY(), getZ() - player.getZ());
            // Within about 8 degrees of the player's view, and not behind a wall.
            if (player.getViewVector(1.0F).normalize().dot(toEyes.normalize()) > 0.99
                    && player.hasLineOfSight(this)) {
                // The first matching player in the list wins; anyone else staring at the same time
                // is ignored.
                return player;
            }
        }
        return null;
    }

    @Override
    public void aiStep() {
        if (level().isClientSide) {
            // Two particles per client tick, each from a random point on the body, drifting down
            // at up to 1 and sideways at up to 1 either way.
            for (int i = 0; i < 2; i++) {
                level().addParticle(ModParticles.CRIMSON_PORTAL.get(), getRandomX(0.5), getRandomY() - 0.25,
                        getRandomZ(0.5), (random.nextDouble() - 0.5) * 2.0, -random.nextDouble(),
                        (random.nextDouble() - 0.5) * 2.0);
            }
        } else {
            Player player = starer();
            // wasWatched limits the sound to the first tick of a stare; a stare that breaks for
            // one tick and resumes triggers it again.
            if (player != null && !wasWatched) {
                // Stared at: it stares back and goes after that player.
                playSound(ModSounds.ALBINO_ENDERMAN_STARE.get(), 1.0F, 1.0F);
                // An existing target, such as an attacker, is kept.
                if (getTarget() == null) {
                    setTarget(player);
                }
            }
            // This is updated on every server tick, including ticks with no starer, so the next
            // stare counts as new.
            wasWatched = player != null;
        }
        // The parent runs after the stare check, so goals and movement this tick already see a
        // target set above.
        super.aiStep();
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        boolean hurt = super.hurt(source, amount);
        // Teleporting happens only when damage was applied, on the server, and the mob survived; a
        // killing blow leaves it in place.
        if (hurt && !level().isClientSide && isAlive()) {
            teleportAway();
        }
        return hurt;
    }

    /** Jumps to a random spot up to 8 blocks away on each axis, at the same height. */
    private void teleportAway() {
        // Example: nextDouble 0.75 gives an offset of +4 blocks; offsets range from -8 to +8 on x
        // and z.
        double x = getX() + (random.nextDouble() - 0.5) * 16.0;
        double z = getZ() + (random.nextDouble() - 0.5) * 16.0;
        teleportTo(x, getY(), z);
        // Played after teleportTo, so the sound comes from the new position.
        playSound(ModSounds.ALBINO_ENDERMAN_TELEPORT.get(), 1.0F, 1.0F);
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // The scream plays while hunting and the ambient sound otherwise; get() resolves whichever
        // holder the condition picked.
        return (isHunting() ? ModSounds.ALBINO_ENDERMAN_SCREAM : ModSounds.ALBINO_ENDERMAN_AMBIENT).get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return ModSounds.ALBINO_ENDERMAN_HURT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.ALBINO_ENDERMAN_DEATH.get();
    }
}
