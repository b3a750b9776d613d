// Stand-in for the host: Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/** Draws nothing: records each call, in order, for tests (stand-in). */
public class GuiGraphics {
    public final List<Object> calls = new ArrayList<>();
    private final int width, height;

    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {}
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record SetColor(float r, float g, float b, float a) {}

    /** Stand-in constructor: a screen of the given GUI size. */
    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() { return width; }
    public int guiHeight() { return height; }

    public void setColor(float r, float g, float b, float a) { calls.add(new SetColor(r, g, b, a)); }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth,
            int texHeight) {
        // The recorded call keeps no u, v or texture size.
        calls.add(new Blit(texture, x, y, width, height));
    }

    public void fill(int x1, int y1, int x2, int y2, int color) { calls.add(new Fill(x1, y1, x2, y2, color)); }
}
