// Stand-in for Minecraft's MeleeAttackGoal (the host is not available here): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {}
}
