// Stand-in for the host: Minecraft's Minecraft.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;

/** The one client; standin.ClientHost creates and fills it on a client boot. */
public class Minecraft {
    private static Minecraft instance;

    public ClientLevel level;
    public LocalPlayer player;
    public final GameRenderer gameRenderer = new GameRenderer();
    public final ParticleEngine particleEngine = new ParticleEngine();
    /** Stand-in: the GUI layers mods registered, in order; and the partial tick the timer reports. */
    public final Map<ResourceLocation, LayeredDraw.Layer> guiLayers = new LinkedHashMap<>();
    public float partialTick;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(gameRenderer.getMainCamera());
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();

    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }

    /**
     * Ignores runsNormally and always gives partialTick; Minecraft's timer returns a separate
     * paused value when the flag is false.
     */
    public DeltaTracker getTimer() { return runsNormally -> partialTick; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public BlockColors getBlockColors() { return blockColors; }
    public ItemColors getItemColors() { return itemColors; }
}
