// Stand-in for the host: Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    /**
     * All arguments dropped; nothing looks at players.
     */
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {}
}
