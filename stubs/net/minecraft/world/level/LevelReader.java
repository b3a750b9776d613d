// Stand-in for Minecraft's LevelReader (the host is not available here).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;

public interface LevelReader extends BlockAndTintGetter {
    boolean isClientSide();

    RegistryAccess registryAccess();

    int getSkyDarken();

    boolean canSeeSky(BlockPos pos);

    int getRawBrightness(BlockPos pos, int darken);

    default int getMaxLocalRawBrightness(BlockPos pos) { return getRawBrightness(pos, getSkyDarken()); }
}
