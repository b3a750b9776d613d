// Stand-in for the host: Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI;
    public static final float DEG_TO_RAD = PI / 180.0F;

    /**
     * Exact; Minecraft's sin and cos use a lookup table, so values differ slightly.
     */
    public static float sin(float radians) { return (float) Math.sin(radians); }
    public static float cos(float radians) { return (float) Math.cos(radians); }
    public static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
    public static float clamp(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
    public static double clamp(double value, double min, double max) { return Math.min(Math.max(value, min), max); }
    public static int floor(double value) { return (int) Math.floor(value); }
    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
