// Stand-in launcher for the host's client: creates the client and posts the client registration events.
package standin;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class ClientHost {
    /** Called once by Launch.boot(true), after the common setup. */
    public static void boot() {
        Minecraft mc = new Minecraft();
        mc.level = new ClientLevel();
        mc.particleEngine.setLevel(mc.level);
        mc.player = new LocalPlayer(mc.level);
        mc.level.addFreshEntity(mc.player);

        IEventBus bus = Launch.modBus();
        bus.post(new FMLClientSetupEvent()).runWork();
        bus.post(new RegisterParticleProvidersEvent(mc.particleEngine));
        // The vanilla layers the mod bakes, then the mod's own.
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>(Map.of(ModelLayers.ENDERMAN, EndermanModel.createBodyLayer()));
        bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        var dispatcher = mc.getEntityRenderDispatcher();
        dispatcher.renderers = EntityRenderers.createEntityRenderers(
                new EntityRendererProvider.Context(dispatcher, mc.getItemRenderer(), layers));
        bus.post(new RegisterColorHandlersEvent.Block(mc.getBlockColors()));
        bus.post(new RegisterColorHandlersEvent.Item(mc.getItemColors()));
        bus.post(new RegisterClientExtensionsEvent());
        bus.post(new RegisterGuiLayersEvent(mc.guiLayers));
    }

    /** One client tick: the tick events around the client level's tick (entities, then particles). */
    public static void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        Minecraft.getInstance().level.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
