// Stand-in for the host: Minecraft's Music.
package net.minecraft.sounds;

/** Background music; the mod only passes it on (nothing plays here). */
public final class Music {
    /**
     * No instance can be made here; Minecraft's Music has a public constructor.
     */
    private Music() {}
}
