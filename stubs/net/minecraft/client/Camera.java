// Stand-in for the host: Minecraft's Camera.
package net.minecraft.client;

import org.joml.Quaternionf;

public class Camera {
    private float xRot, yRot;

    public float getYRot() { return yRot; }

    /** Protected on the host; public so tests can aim the camera (stand-in). */
    public void setRotation(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Quaternionf rotation() {
        return new Quaternionf().rotationYXZ((float) Math.toRadians(-yRot), (float) Math.toRadians(xRot), 0.0F);
    }
}
