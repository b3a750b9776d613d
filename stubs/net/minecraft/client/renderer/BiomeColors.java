// Stand-in for the host: Minecraft's BiomeColors.
package net.minecraft.client.renderer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public final class BiomeColors {
    private BiomeColors() {}

    /** No biomes on the client here: the client level's one foliage colour (stand-in). */
    public static int getAverageFoliageColor(BlockAndTintGetter level, BlockPos pos) {
        return level instanceof ClientLevel c ? c.foliageColor : ClientLevel.DEFAULT_FOLIAGE;
    }
}
