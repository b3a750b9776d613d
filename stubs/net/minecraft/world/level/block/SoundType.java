// Stand-in for the host: Minecraft's SoundType.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType WOOD = new SoundType("wood"), STONE = new SoundType("stone"),
            GRASS = new SoundType("grass"), CROP = new SoundType("crop"), DEEPSLATE = new SoundType("deepslate"),
            SAND = new SoundType("sand");

    /**
     * Name only; Minecraft's holds volume, pitch and sounds.
     */
    private final String name;

    private SoundType(String name) { this.name = name; }

    @Override
    public String toString() { return "SoundType[" + name + "]"; }
}
