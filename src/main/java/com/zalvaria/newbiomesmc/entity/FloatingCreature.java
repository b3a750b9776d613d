/*
 * Shared base for hovering creatures. The constructor turns gravity off once, registerGoals gives
 * panic, wandering and looking, and checkSpawnRules is a static spawn predicate in the shape spawn
 * placements take. Subclasses add only their attributes.
 */
package com.zalvaria.newbiomesmc.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base of the creatures that float in the air (the star, the giant bumblebee): no gravity, so
 * they drift at the height they were spawned at, wander and look around.
 */
public abstract class FloatingCreature extends PathfinderMob {

    protected FloatingCreature(EntityType<? extends FloatingCreature> type, Level level) {
        super(type, level);
        // Set in the base constructor so every subclass is weightless from its first tick; without
        // it they would fall like any other mob.
        this.setNoGravity(true);
    }

    @Override
    protected void registerGoals() {
        // Unlike the land animals there is no FloatGoal, so nothing here makes them swim up in
        // water. Panic at 1.25 times speed outranks wandering, which outranks watching players
        // within 6 blocks.
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.25));
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 1.0));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
    }

    /**
     * Spawn rule: in the open air above grass or leaves, where the block light or sky light is
     * above 8 (sky darkness is ignored, so they also spawn at night).
     */
    public static boolean checkSpawnRules(EntityType<? extends FloatingCreature> type, LevelAccessor level,
            MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The spawn position itself must be air, and the block under it grass or any block in the
        // leaves tag. Example: at midnight in an open meadow sky light is 15, and 15 > 8 passes;
        // under a roof with block light 6 and no sky light, 6 fails.
        BlockState below = level.getBlockState(pos.below());
        return level.getBlockState(pos).isAir()
                && (below.is(Blocks.GRASS_BLOCK) || below.is(BlockTags.LEAVES))
                && level.getRawBrightness(pos, 0) > 8;
    }
}
