// Stand-in launcher for the host's client: creates the client, posts the client registration events, runs ticks and frames.
package standin;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.NeoForge;
import org.joml.Vector3f;

public final class ClientHost {
    /** The render distance the fog ends at: 12 chunks. */
    private static final float FOG_END = 192.0F;
    /** Each tracked server entity, and its copy in the client level. */
    private static final Map<Entity, Entity> COPIES = new HashMap<>();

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

    /** One client tick: the tick events around the tracking, the ambient particles and the client level's tick. */
    public static void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        Minecraft mc = Minecraft.getInstance();
        if (Launch.server() != null) track(mc.level, Launch.server());
        Biome biome = Launch.registryAccess().registry(Registries.BIOME).map(r -> r.get(mc.level.biome)).orElse(null);
        AmbientParticleSettings ambient = biome == null ? null : biome.specialEffects().ambientParticleSettings();
        // The biome's particle, tried at a thousand random spots within 16 blocks of the player.
        RandomSource r = mc.level.random;
        // Vanilla's ClientLevel.animateTick instead runs 667 rounds of one spot within 16 blocks
        // and one within 32, and also animates each chosen block.
        for (int i = 0; ambient != null && i < 1000; i++) {
            if (r.nextFloat() > ambient.probability()) continue;
            Vec3 at = mc.player.position().add(r.nextInt(33) - 16, r.nextInt(33) - 16, r.nextInt(33) - 16);
            mc.level.addParticle(ambient.options(), at.x, at.y, at.z, 0, 0, 0);
        }
        mc.level.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /** Every server entity but the players has a copy, made by its type, that follows it and goes with it. */
    private static void track(ClientLevel level, ServerLevel server) {
        // Entities reach the client by copying position, rotation and synced data each tick, not
        // through the spawn and update packets vanilla sends.
        Set<Entity> live = new HashSet<>(server.getAllEntities());
        COPIES.keySet().stream().filter(e -> !live.contains(e)).toList().forEach(e -> COPIES.remove(e).discard());
        for (Entity e : live) {
            if (e instanceof Player) continue;
            Entity copy = COPIES.computeIfAbsent(e, k -> k.getType().create(level));
            copy.moveTo(e.getX(), e.getY(), e.getZ(), e.getYRot(), e.getXRot());
            copy.getEntityData().assignValues(e.getEntityData());
            if (copy.getId() == 0) level.addFreshEntity(copy);
        }
    }

    /** A server entity's event, handed to its copy. */
    public static void entityEvent(Entity entity, byte id) {
        Entity copy = COPIES.get(entity);
        if (copy != null) copy.handleEntityEvent(id);
    }

    /** One frame: the camera at the player's eyes, the default fog, then what the fluid there makes of it. */
    public static void frame() {
        Minecraft mc = Minecraft.getInstance();
        Camera camera = mc.gameRenderer.getMainCamera();
        camera.setPosition(mc.player.getEyePosition());
        // A fixed fog colour and fixed distances stand in for what FogRenderer works out from the
        // sky, the biome and the render distance.
        RenderSystem.setShaderFogColor(0.75F, 0.85F, 1.0F);
        RenderSystem.setShaderFogStart(FOG_END * 0.9F);
        RenderSystem.setShaderFogEnd(FOG_END);
        Vec3 eye = camera.getPosition();
        if (mc.level.getBlockState(BlockPos.containing(eye.x, eye.y, eye.z)).getBlock() instanceof LiquidBlock liquid) {
            var fluid = IClientFluidTypeExtensions.of(liquid.getFluid().getFluidType());
            Vector3f color = fluid.modifyFogColor(camera, mc.partialTick, mc.level, 12, 0, new Vector3f(RenderSystem.fogColor));
            RenderSystem.setShaderFogColor(color.x, color.y, color.z);
            fluid.modifyFogRender(camera, FogRenderer.FogMode.FOG_TERRAIN, FOG_END, mc.partialTick, RenderSystem.fogStart,
                    FOG_END, FogShape.SPHERE);
        }
    }
}
