// Stand-in launcher for the host's client: creates the client and posts the client registration events.
package standin;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.joml.*;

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

    /** For tests: a buffer source keeping every vertex drawn, by render type. */
    public static final class Buffers implements MultiBufferSource {
        public final Map<RenderType, List<Vertex>> vertices = new LinkedHashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) {
            return new Recorder(vertices.computeIfAbsent(type, t -> new ArrayList<>()));
        }
    }

    /** A drawn vertex: position, the pose it was drawn with (null if none), colour and packed light. */
    public static final class Vertex {
        public Vector3f pos;
        public Matrix4f pose;
        public int color = -1, light;
    }

    private record Recorder(List<Vertex> out) implements VertexConsumer {
        private Vertex last() { return out.get(out.size() - 1); }

        @Override
        public VertexConsumer addVertex(float x, float y, float z) {
            out.add(new Vertex());
            last().pos = new Vector3f(x, y, z);
            return this;
        }

        @Override
        public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
            VertexConsumer.super.addVertex(pose, x, y, z);
            last().pose = new Matrix4f(pose.pose());
            return this;
        }

        @Override
        public VertexConsumer setColor(int argb) {
            last().color = argb;
            return this;
        }

        @Override
        public VertexConsumer setLight(int light) {
            last().light = light;
            return this;
        }

        @Override public VertexConsumer setUv(float u, float v) { return this; }
        @Override public VertexConsumer setOverlay(int overlay) { return this; }
        @Override public VertexConsumer setNormal(float x, float y, float z) { return this; }
    }
}
