// Stand-in for Minecraft's Goal (the host is not available here): only what this mod calls.
package net.minecraft.world.entity.ai.goal;

/** Goals are only kept by their selector; none runs here. */
public abstract class Goal {
}
