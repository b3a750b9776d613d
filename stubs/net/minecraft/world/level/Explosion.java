// Stand-in for Minecraft's Explosion (the host is not available here): only a type the mod names.
package net.minecraft.world.level;

public class Explosion {
}
