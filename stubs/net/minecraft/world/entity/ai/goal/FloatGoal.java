// Stand-in for the host: Minecraft's FloatGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    /**
     * Ignores the mob; Minecraft's FloatGoal makes it swim up.
     */
    public FloatGoal(Mob mob) {}
}
