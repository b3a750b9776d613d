// Stand-in for Minecraft's Abilities (the host is not available here): only what this mod calls.
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild: creative mode, items are not used up. */
    public boolean invulnerable, flying, mayfly, instabuild, mayBuild = true;
}
