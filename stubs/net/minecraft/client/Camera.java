// Stand-in for the host: Minecraft's Camera.
package net.minecraft.client;

import org.joml.Quaternionf;

public class Camera {
    private float xRot, yRot;

    public float getYRot() { return yRot; }

    public Quaternionf rotation() {
        return new Quaternionf().rotationYXZ((float) Math.toRadians(-yRot), (float) Math.toRadians(xRot), 0.0F);
    }
}
