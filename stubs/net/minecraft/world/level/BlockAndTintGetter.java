// Stand-in for the host: Minecraft's BlockAndTintGetter.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
