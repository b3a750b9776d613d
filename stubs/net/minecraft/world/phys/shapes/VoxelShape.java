// Stand-in for the host: Minecraft's VoxelShape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public final class VoxelShape {
    /**
     * Holds a single box that nothing here reads, unlike Minecraft's VoxelShape.
     */
    private final AABB box;

    VoxelShape(AABB box) { this.box = box; }

}
