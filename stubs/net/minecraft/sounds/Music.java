// Stand-in for Minecraft's Music (the host is not available here): only what this mod calls.
package net.minecraft.sounds;

/** Background music; the mod only passes it on (nothing plays here). */
public final class Music {
    private Music() {}
}
