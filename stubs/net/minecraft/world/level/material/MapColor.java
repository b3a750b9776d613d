// Stand-in for the host: Minecraft's MapColor.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0), PLANT = new MapColor(7), STONE = new MapColor(11),
            WATER = new MapColor(12), WOOD = new MapColor(13), COLOR_ORANGE = new MapColor(15),
            COLOR_MAGENTA = new MapColor(16), COLOR_LIGHT_BLUE = new MapColor(17), COLOR_GRAY = new MapColor(21),
            COLOR_LIGHT_GRAY = new MapColor(22), COLOR_PURPLE = new MapColor(24), COLOR_BLUE = new MapColor(25),
            COLOR_RED = new MapColor(28), COLOR_BLACK = new MapColor(29), DEEPSLATE = new MapColor(59);

    /**
     * Only the id is kept, while Minecraft's MapColor also holds an RGB colour for each id.
     */
    public final int id;

    private MapColor(int id) { this.id = id; }
}
