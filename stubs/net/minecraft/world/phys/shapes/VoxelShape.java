// Stand-in for Minecraft's VoxelShape (the host is not available here): one box.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public final class VoxelShape {
    private final AABB box;

    VoxelShape(AABB box) { this.box = box; }

    public AABB bounds() { return box; }
}
