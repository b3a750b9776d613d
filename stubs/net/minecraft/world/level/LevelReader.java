// Stand-in for the host: Minecraft's LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.*;

public interface LevelReader extends BlockAndTintGetter {
    boolean isClientSide();

    RegistryAccess registryAccess();

    boolean canSeeSky(BlockPos pos);

    int getRawBrightness(BlockPos pos, int darken);

}
