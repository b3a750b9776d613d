// Stand-in for the host: Minecraft's Camera.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public class Camera {
    private float xRot, yRot;
    private Vec3 position = Vec3.ZERO;

    public float getYRot() { return yRot; }
    public Vec3 getPosition() { return position; }
    public void setPosition(Vec3 position) { this.position = position; }

    /**
     * Minecraft's adds π to yaw and negates pitch.
     */
    public Quaternionf rotation() {
        return new Quaternionf().rotationYXZ((float) Math.toRadians(-yRot), (float) Math.toRadians(xRot), 0.0F);
    }
}
