// Stand-in for the host: Minecraft's Abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild: creative mode, items are not used up. */
    public boolean invulnerable, instabuild;
}
