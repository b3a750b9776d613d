package com.zalvaria.newbiomesmc.client;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.shaders.FogShape;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.zalvaria.newbiomesmc.ClientConfig;
import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.TestWorld;
import com.zalvaria.newbiomesmc.network.EndChargeFxPayload;
import com.zalvaria.newbiomesmc.network.ModNetwork;
import com.zalvaria.newbiomesmc.registry.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.NeoForge;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import standin.ClientHost;

class ClientVisualsTest {
    static final Minecraft MC = boot();

    static Minecraft boot() {
        TestWorld.level();
        return Minecraft.getInstance();
    }

    static void ticks(int n) {
        for (int i = 0; i < n; i++) ClientHost.tick();
    }

    /** The FOV modifier, as the game renderer asks for it each frame. */
    static float fov() {
        return NeoForge.EVENT_BUS.post(new ComputeFovModifierEvent(MC.player, 1.0F)).getNewFovModifier();
    }

    /** What the mod's GUI layer draws on a 480x270 screen, by kind of call. */
    static List<Class<?>> overlay() {
        GuiGraphics g = new GuiGraphics(480, 270);
        MC.guiLayers.get(NewBiomesMC.id("end_charge_rift")).render(g, pt -> 0);
        return g.calls.stream().<Class<?>>map(Object::getClass).distinct().toList();
    }

    @Test
    void chargingPosesTheUsedArmMovesTheHandNarrowsTheViewAndDrawsTheVignette() {
        ticks(60); // past any cue another test left running
        ItemStack stack = new ItemStack(ModItems.END_CHARGE.get());
        MC.player.setItemInHand(MAIN_HAND, stack);
        var ext = IClientItemExtensions.of(stack);
        assertNull(ext.getArmPose(MC.player, MAIN_HAND, stack));
        stack.use(MC.level, MC.player, MAIN_HAND);
        ClientHost.tick();
        HumanoidModel.ArmPose pose = ext.getArmPose(MC.player, MAIN_HAND, stack);
        assertSame(EndChargeArmPose.POSE.getValue(), pose);
        assertNotNull(pose);
        assertNull(ext.getArmPose(MC.player, OFF_HAND, stack));
        PoseStack hand = new PoseStack();
        assertFalse(ext.applyForgeHandTransform(hand, MC.player, HumanoidArm.LEFT, stack, 0, 0, 0));
        assertEquals(new Matrix4f(), hand.last().pose());
        assertTrue(ext.applyForgeHandTransform(hand, MC.player, HumanoidArm.RIGHT, stack, 0, 0, 0));
        assertNotEquals(new Matrix4f(), hand.last().pose());
        var model = new HumanoidModel<>(EndermanModel.createBodyLayer().bakeRoot());
        model.rightArmPose = pose;
        model.setupAnim(MC.player, 0, 0, 0, 0, 0);
        float arm = model.rightArm.xRot, view = fov();
        assertTrue(view < 1);
        assertTrue(overlay().contains(GuiGraphics.Blit.class));
        ticks(47);
        model.setupAnim(MC.player, 0, 0, 0, 0, 0);
        assertTrue(model.rightArm.xRot < arm, "raised higher");
        assertTrue(fov() < view);
        MC.player.releaseUsingItem();
        MC.player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
        assertEquals(1, fov());
        assertEquals(List.of(), overlay());
    }

    @Test
    void collapseWidensArrivalPunchesInThenNormal() {
        var server = TestWorld.player(TestWorld.level(), 0, 64, 0);
        ticks(60);
        ModNetwork.sendTo(server, new EndChargeFxPayload(EndChargeFxPayload.COLLAPSE));
        ticks(7);
        float half = fov();
        ticks(7);
        assertTrue(1 < half && half < fov());
        assertTrue(overlay().containsAll(List.of(GuiGraphics.Blit.class, GuiGraphics.Fill.class)));
        ticks(41);
        assertEquals(1, fov());
        assertEquals(List.of(), overlay());
        ModNetwork.sendTo(server, new EndChargeFxPayload(EndChargeFxPayload.ARRIVE));
        float start = fov();
        assertTrue(overlay().containsAll(List.of(GuiGraphics.Blit.class, GuiGraphics.Fill.class)));
        ticks(9);
        assertTrue(start > fov() && fov() > 1);
        ticks(10);
        assertEquals(1, fov());
        assertEquals(List.of(), overlay());
    }

    static List<String> tooltip(ItemLike item) {
        return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, MC.player, TooltipFlag.NORMAL).stream()
                .skip(1).map(line -> line.getString() + line.getStyle().formats()).toList();
    }

    @Test
    void tooltipsFollowTheOption() {
        assertEquals(List.of("tooltip.new_biomes_mc.jalapeno[GRAY]"), tooltip(ModItems.JALAPENO.get()));
        assertEquals(List.of("tooltip.new_biomes_mc.copper_spicy_table[GRAY]"), tooltip(ModBlocks.COPPER_SPICY_TABLE.get()));
        assertEquals(List.of(), tooltip(Items.DIAMOND));
        boolean was = ClientConfig.ITEM_TOOLTIPS.get();
        ClientConfig.ITEM_TOOLTIPS.set(false);
        try {
            assertEquals(List.of(), tooltip(ModItems.JALAPENO.get()));
        } finally {
            ClientConfig.ITEM_TOOLTIPS.set(was);
        }
    }

    @Test
    void leavesTakeTheBiomeColourInAWorldElseTheirOwn() {
        var spicy = ModBlocks.SPICY.leaves.get();
        var sad = ModBlocks.SAD.leaves.get();
        int was = MC.level.foliageColor;
        MC.level.foliageColor = 0x123456;
        try {
            for (var leaves : List.of(spicy, sad)) {
                assertEquals(0x123456, MC.getBlockColors().getColor(leaves.defaultBlockState(), MC.level, BlockPos.ZERO, 0));
            }
        } finally {
            MC.level.foliageColor = was;
        }
        assertEquals(0xFF5500, MC.getBlockColors().getColor(spicy.defaultBlockState(), null, null, 0));
        assertEquals(0x9F9F9F, MC.getBlockColors().getColor(sad.defaultBlockState(), null, null, 0));
        assertEquals(0xFF5500, MC.getItemColors().getColor(new ItemStack(spicy), 0));
        assertEquals(0x9F9F9F, MC.getItemColors().getColor(new ItemStack(sad), 0));
    }

    @Test
    void pureHoneyIsTranslucentWithItsTexturesAndAmberFog() {
        for (var fluid : List.of(ModFluids.PURE_HONEY.get(), ModFluids.FLOWING_PURE_HONEY.get())) {
            assertEquals(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(fluid.defaultFluidState()));
        }
        var ext = IClientFluidTypeExtensions.of(ModFluids.PURE_HONEY_TYPE.get());
        assertEquals(NewBiomesMC.id("block/pure_honey_still"), ext.getStillTexture());
        assertEquals(NewBiomesMC.id("block/pure_honey_flow"), ext.getFlowingTexture());
        var camera = MC.gameRenderer.getMainCamera();
        assertEquals(new Vector3f(0.678F, 0.424F, 0), ext.modifyFogColor(camera, 0, MC.level, 12, 0, new Vector3f(0, 0, 1)));
        ext.modifyFogRender(camera, FogRenderer.FogMode.FOG_TERRAIN, 192, 0, 0.5F, 192, FogShape.SPHERE);
        assertEquals(0, RenderSystem.fogStart);
        assertEquals(3, RenderSystem.fogEnd);
    }
}
