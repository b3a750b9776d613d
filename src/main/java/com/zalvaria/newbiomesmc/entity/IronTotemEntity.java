/*
 * A slow land mob that neither breeds nor panics. It strolls, looks around and spawns on stone,
 * grass or dirt. die starts deathAnimation on whichever side runs it, and the animation state then
 * counts from that tick.
 */
package com.zalvaria.newbiomesmc.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** An iron mini-golem that wanders slowly and topples over when it dies. */
public class IronTotemEntity extends PathfinderMob {

    /** Drives ModAnimations.IRON_TOTEM_DEATH in IronTotemModel. */
    public final AnimationState deathAnimation = new AnimationState();

    public IronTotemEntity(EntityType<? extends IronTotemEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Twenty health is ten hearts. At the 0.2 base speed, strolling at 0.8 moves it at 0.16.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2);
    }

    @Override
    protected void registerGoals() {
        // With no PanicGoal it keeps wandering when hit; staying afloat in water (0) still comes
        // first.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
    }

    /** Spawn rule: on stone, grass or dirt, in any light. */
    public static boolean checkSpawnRules(EntityType<? extends IronTotemEntity> type, LevelAccessor level,
            MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        BlockState below = level.getBlockState(pos.below());
        // Only the block below is tested. There is no air check and no light check, so darkness
        // never blocks a spawn. The DIRT tag covers every block in that tag, not just plain dirt.
        return below.is(Blocks.STONE) || below.is(Blocks.GRASS_BLOCK) || below.is(BlockTags.DIRT);
    }

    @Override
    public void die(DamageSource source) {
        // super.die runs first because it decides whether the death goes through and sets dead,
        // which the check below reads.
        super.die(source);
        // The client gets here too, through the death entity event, so the animation plays there.
        // Not dead after all (the death was cancelled, e.g. by a totem): it stays upright.
        if (this.dead) {
            // Stores the current tickCount as the start, so the animation's elapsed time counts
            // from the tick of death.
            this.deathAnimation.start(this.tickCount);
        }
    }
}
