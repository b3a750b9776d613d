// Stand-in for the host: Minecraft's Difficulty.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int getId() { return ordinal(); }
}
