// Stand-in for the host: Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

/** Goals are only kept by their selector; none runs here. */
public abstract class Goal {
}
