// Stand-in for the host: Mojang's RenderSystem.
package com.mojang.blaze3d.systems;

import org.joml.Vector3f;

/** No GPU here: the state set is kept in public fields for tests. */
public final class RenderSystem {
    public static float fogStart, fogEnd;
    public static Vector3f fogColor = new Vector3f();
    public static boolean blend, depthTest = true;

    public static void setShaderFogStart(float v) { fogStart = v; }
    public static void setShaderFogEnd(float v) { fogEnd = v; }
    public static void setShaderFogColor(float r, float g, float b) { fogColor = new Vector3f(r, g, b); }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    /**
     * Empty here; Minecraft sets the standard alpha blend function.
     */
    public static void defaultBlendFunc() {}
    public static void enableDepthTest() { depthTest = true; }
    public static void disableDepthTest() { depthTest = false; }
}
