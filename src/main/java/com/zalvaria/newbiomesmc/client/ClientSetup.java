/*
 * Registers client-side visuals through static handlers that NeoForge calls once per matching
 * event on the client. Model layers registered in onRegisterLayers are what the renderer factories
 * in onRegisterRenderers bake with ctx.bakeLayer. So a new model needs both a layer entry and a
 * renderer entry. Each particle type is bound to a provider built from its sprite set plus a
 * motion or kind. Leaves take the biome foliage colour when a world position is known, and
 * otherwise fall back to a fixed colour; their item form always uses that fixed colour.
 */
package com.zalvaria.newbiomesmc.client;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.client.model.CrystalFoxModel;
import com.zalvaria.newbiomesmc.client.model.GiantBumblebeeModel;
import com.zalvaria.newbiomesmc.client.model.IronTotemModel;
import com.zalvaria.newbiomesmc.client.model.MintlingModel;
import com.zalvaria.newbiomesmc.client.model.StarModel;
import com.zalvaria.newbiomesmc.client.particle.AmbientBiomeParticle;
import com.zalvaria.newbiomesmc.client.particle.RiftParticle;
import com.zalvaria.newbiomesmc.entity.IronTotemEntity;
import com.zalvaria.newbiomesmc.entity.StarEntity;
import com.zalvaria.newbiomesmc.registry.ModBlocks;
import com.zalvaria.newbiomesmc.registry.ModEntities;
import com.zalvaria.newbiomesmc.registry.ModFluids;
import com.zalvaria.newbiomesmc.registry.ModParticles;
import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.joml.Vector3f;

/**
 * Client-only registrations: fluid render layers and fluid client extensions, particle providers,
 * model layers, entity renderers and leaf colours.
 */
@EventBusSubscriber(modid = "new_biomes_mc", value = Dist.CLIENT)
public final class ClientSetup {

    /**
     * Packed RGB fallback tints, shared by the block colour handler when there is no level or
     * position and by the item colour handler in every case.
     */
    private static final int SPICY_FOLIAGE = 0xFF5500;
    private static final int SAD_FOLIAGE = 0x9F9F9F;

    private ClientSetup() {}

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the lambda later on the main thread instead of on the parallel
        // mod-loading thread where this event arrives.
        event.enqueueWork(() -> {
            // Both the still and the flowing fluid need the translucent layer; a fluid left unset
            // would be drawn with the default solid layer.
            ItemBlockRenderTypes.setRenderLayer(ModFluids.PURE_HONEY.get(), RenderType.translucent());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.FLOWING_PURE_HONEY.get(), RenderType.translucent());
        });
    }

    /** Pure honey textures plus its amber, short-range fog when the camera is inside it. */
    @SubscribeEvent
    public static void onClientExtensions(RegisterClientExtensionsEvent event) {
        // These are atlas sprite names, so they carry neither the textures/ prefix nor a file
        // extension.
        final ResourceLocation still = NewBiomesMC.id("block/pure_honey_still");
        final ResourceLocation flowing = NewBiomesMC.id("block/pure_honey_flow");
        event.registerFluidType(new IClientFluidTypeExtensions() {
            @Override public ResourceLocation getStillTexture() { return still; }
            @Override public ResourceLocation getFlowingTexture() { return flowing; }
            @Override public Vector3f modifyFogColor(Camera camera, float partialTick,
                    ClientLevel level, int renderDistance, float darkenWorldAmount,
                    Vector3f fluidFogColor) {
                // The incoming fluidFogColor is ignored, so the fog is the same amber regardless
                // of biome or time; the components are RGB in the 0 to 1 range.
                return new Vector3f(0.678F, 0.424F, 0.0F);
            }
            @Override public void modifyFogRender(Camera camera, FogRenderer.FogMode mode,
                    float renderDistance, float partialTick, float nearDistance, float farDistance,
                    FogShape shape) {
                // The mode, nearDistance and farDistance arguments are ignored; the fog starts at
                // the camera and is complete 3 blocks away, whatever the render distance.
                RenderSystem.setShaderFogStart(0.0F);
                RenderSystem.setShaderFogEnd(3.0F);
            }
        }, ModFluids.PURE_HONEY_TYPE.get());
    }

    @SubscribeEvent
    @SuppressWarnings("unchecked")
    public static void onRegisterParticles(RegisterParticleProvidersEvent event) {
        // Each lambda receives the particle type's sprite set and wraps it in a provider; the
        // motion decides how the particle moves, and TWINKLE is shared by three different types.
        event.registerSpriteSet(ModParticles.MAGIC_SPARKLE.get(),
                s -> new AmbientBiomeParticle.Provider(s, AmbientBiomeParticle.Motion.TWINKLE));
        event.registerSpriteSet(ModParticles.SPICY_EMBER.get(),
                s -> new AmbientBiomeParticle.Provider(s, AmbientBiomeParticle.Motion.RISE));
        event.registerSpriteSet(ModParticles.COBALT_GLIMMER.get(),
                s -> new AmbientBiomeParticle.Provider(s, AmbientBiomeParticle.Motion.TWINKLE));
        event.registerSpriteSet(ModParticles.FALLING_LEAF.get(),
                s -> new AmbientBiomeParticle.Provider(s, AmbientBiomeParticle.Motion.FALL));
        event.registerSpriteSet(ModParticles.MINT_BREEZE.get(),
                s -> new AmbientBiomeParticle.Provider(s, AmbientBiomeParticle.Motion.TWINKLE));
        // The Kind selects the behaviour inside RiftParticle, while every type still keeps its own
        // sprite set.
        event.registerSpriteSet(ModParticles.RIFT_SPARK.get(),   s -> new RiftParticle.Provider(s, RiftParticle.Kind.SPARK));
        event.registerSpriteSet(ModParticles.RIFT_BURST.get(),   s -> new RiftParticle.Provider(s, RiftParticle.Kind.BURST));
        event.registerSpriteSet(ModParticles.VOID_MOTE.get(),    s -> new RiftParticle.Provider(s, RiftParticle.Kind.MOTE));
        event.registerSpriteSet(ModParticles.CRIMSON_PORTAL.get(), s -> new RiftParticle.Provider(s, RiftParticle.Kind.CRIMSON));
        event.registerSpriteSet(ModParticles.ARCANE_GLYPH.get(), s -> new RiftParticle.Provider(s, RiftParticle.Kind.GLYPH));
        // ARCANE_SPARK reuses the BURST kind of RIFT_BURST, but because it is a separate particle
        // type it can carry different sprites.
        event.registerSpriteSet(ModParticles.ARCANE_SPARK.get(), s -> new RiftParticle.Provider(s, RiftParticle.Kind.BURST));
    }

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each layer key is paired with the builder of its geometry; a key missing here would
        // leave the matching bakeLayer call in onRegisterRenderers without a definition.
        event.registerLayerDefinition(StarModel.LAYER, StarModel::createBodyLayer);
        event.registerLayerDefinition(IronTotemModel.LAYER, IronTotemModel::createBodyLayer);
        event.registerLayerDefinition(MintlingModel.LAYER, MintlingModel::createBodyLayer);
        event.registerLayerDefinition(GiantBumblebeeModel.LAYER, GiantBumblebeeModel::createBodyLayer);
        event.registerLayerDefinition(CrystalFoxModel.LAYER, CrystalFoxModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.STAR.get(), StarRenderer::new);
        event.registerEntityRenderer(ModEntities.IRON_TOTEM.get(), IronTotemRenderer::new);
        // The arguments are the shadow radius 0.30, the texture path textures/entity/mintling.png
        // and a minimum block light of 0, which keeps normal lighting.
        event.registerEntityRenderer(ModEntities.MINTLING.get(),
                c -> new SimpleRenderer<>(c, new MintlingModel(c.bakeLayer(MintlingModel.LAYER)), 0.30F, "mintling", 0));
        event.registerEntityRenderer(ModEntities.GIANT_BUMBLEBEE.get(),
                c -> new SimpleRenderer<>(c, new GiantBumblebeeModel(c.bakeLayer(GiantBumblebeeModel.LAYER)), 0.40F, "giant_bumblebee", 0));
        // Minimum block light of 6 keeps the fox faintly visible in the dark.
        event.registerEntityRenderer(ModEntities.CRYSTAL_FOX.get(),
                c -> new SimpleRenderer<>(c, new CrystalFoxModel(c.bakeLayer(CrystalFoxModel.LAYER)), 0.35F, "crystal_fox", 6));
        // No layer registration is needed for this entry because the renderer bakes the vanilla
        // enderman layer.
        event.registerEntityRenderer(ModEntities.ALBINO_ENDERMAN.get(), AlbinoEndermanRenderer::new);
        event.registerEntityRenderer(ModEntities.DIMENSIONAL_RIFT.get(), RiftRenderer::new);
        event.registerEntityRenderer(ModEntities.INFUSING_DIAMOND.get(), InfusingDiamondRenderer::new);
    }

    @SubscribeEvent
    public static void onBlockColors(RegisterColorHandlersEvent.Block event) {
        // In the world, the leaves use the averaged foliage colour around pos. When level or pos
        // is null, the fixed fallback colour is used instead. The tint index is ignored, so every
        // tinted face gets the same colour.
        event.register(
                (state, level, pos, tint) -> level != null && pos != null
                        ? BiomeColors.getAverageFoliageColor(level, pos)
                        : SPICY_FOLIAGE,
                ModBlocks.SPICY.leaves.get());
        event.register(
                (state, level, pos, tint) -> level != null && pos != null
                        ? BiomeColors.getAverageFoliageColor(level, pos)
                        : SAD_FOLIAGE,
                ModBlocks.SAD.leaves.get());
    }

    @SubscribeEvent
    public static void onItemColors(RegisterColorHandlersEvent.Item event) {
        // An item stack has no world position, so it always shows the fallback colour, whatever
        // biome the player is in.
        event.register((stack, tint) -> SPICY_FOLIAGE, ModBlocks.SPICY.leaves.get());
        event.register((stack, tint) -> SAD_FOLIAGE, ModBlocks.SAD.leaves.get());
    }

    /** Star: always rendered with a block light of at least 12. */
    static final class StarRenderer extends MobRenderer<StarEntity, StarModel> {
        private static final ResourceLocation TEXTURE = NewBiomesMC.id("textures/entity/star.png");

        StarRenderer(EntityRendererProvider.Context ctx) {
            // 0.30F is the shadow radius.
            super(ctx, new StarModel(ctx.bakeLayer(StarModel.LAYER)), 0.30F);
        }

        @Override
        public ResourceLocation getTextureLocation(StarEntity entity) {
            return TEXTURE;
        }

        @Override
        protected int getBlockLightLevel(StarEntity entity, BlockPos pos) {
            // The value is fixed rather than a minimum, so real block light above 12 is also drawn
            // as 12; only the block light part is replaced, while sky light still comes from the
            // world.
            return 12; // never renders pitch black, day or night
        }
    }

    /** Iron Totem: an iron mini-golem. */
    static final class IronTotemRenderer extends MobRenderer<IronTotemEntity, IronTotemModel> {
        private static final ResourceLocation TEXTURE = NewBiomesMC.id("textures/entity/iron_totem.png");

        IronTotemRenderer(EntityRendererProvider.Context ctx) {
            super(ctx, new IronTotemModel(ctx.bakeLayer(IronTotemModel.LAYER)), 0.30F);
        }

        @Override
        protected void scale(IronTotemEntity entity, PoseStack pose, float partialTick) {
            // Scales the model uniformly to 60% before it is drawn; the shadow radius passed to
            // the constructor is not affected by this.
            pose.scale(0.6F, 0.6F, 0.6F);
        }

        @Override
        public ResourceLocation getTextureLocation(IronTotemEntity entity) {
            return TEXTURE;
        }
    }

    /**
     * Generic mob renderer taking a model, a shadow radius, a texture name and a minimum block
     * light. A minimum light of 0 keeps normal lighting.
     */
    static final class SimpleRenderer<T extends Mob, M extends EntityModel<T>> extends MobRenderer<T, M> {
        private final ResourceLocation texture;
        private final int minLight;

        SimpleRenderer(EntityRendererProvider.Context ctx, M model, float shadow, String path, int minLight) {
            super(ctx, model, shadow);
            // The path is resolved once per renderer; for example, "crystal_fox" becomes
            // textures/entity/crystal_fox.png in the mod's namespace.
            this.texture = NewBiomesMC.id("textures/entity/" + path + ".png");
            this.minLight = minLight;
        }

        @Override
        public ResourceLocation getTextureLocation(T entity) {
            return texture;
        }

        @Override
        protected int getBlockLightLevel(T entity, BlockPos pos) {
            // Raises the light to a floor without lowering it. With minLight 6, a world block
            // light of 2 renders as 6 and a light of 10 stays 10. With minLight 0 the world value
            // passes through unchanged.
            return Math.max(minLight, super.getBlockLightLevel(entity, pos));
        }
    }
}
