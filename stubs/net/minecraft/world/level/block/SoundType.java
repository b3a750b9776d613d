// Stand-in for Minecraft's SoundType (the host is not available here): named constants, no sounds played here.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType WOOD = new SoundType("wood"), STONE = new SoundType("stone"),
            GRASS = new SoundType("grass"), CROP = new SoundType("crop"), DEEPSLATE = new SoundType("deepslate"),
            SAND = new SoundType("sand");

    private final String name;

    private SoundType(String name) { this.name = name; }

    @Override
    public String toString() { return "SoundType[" + name + "]"; }
}
