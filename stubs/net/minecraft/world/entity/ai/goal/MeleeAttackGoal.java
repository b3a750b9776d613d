// Stand-in for the host: Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    /**
     * All arguments dropped; no attack happens.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {}
}
