// Stand-in for the host: Minecraft's Explosion.
package net.minecraft.world.level;

/**
 * Empty here; Minecraft's Explosion carries the blast's position, power and affected blocks.
 */
public class Explosion {
}
