/*
 * Runs the mod's client-side behaviour in a booted client: particle providers and their motion
 * over their lifetime, the ambient biome option, the End charge's arm pose, FOV and overlay cues,
 * tooltips, leaf colours, and pure honey rendering and fog. ClientHost.tick advances the client
 * one tick and ClientHost.frame renders one frame; the helpers life, fov, overlay and armLow
 * sample state through them. All tests share one Minecraft instance, so changed settings are
 * restored in finally blocks, and the cue tests first run 60 ticks so earlier cues can end.
 */
package com.zalvaria.newbiomesmc.client;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.entity.HumanoidArm.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.zalvaria.newbiomesmc.*;
import com.zalvaria.newbiomesmc.client.particle.AmbientBiomeParticle;
import com.zalvaria.newbiomesmc.network.*;
import com.zalvaria.newbiomesmc.registry.*;
import com.zalvaria.newbiomesmc.worldgen.ModBiomes;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.client.event.ComputeFovModifierEvent;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import standin.ClientHost;

class ClientTest {
	static {
		TestWorld.level();
	}

	static final Minecraft MC = Minecraft.getInstance();

	static void ticks(int n) {
		for (int i = 0; i < n; i++) ClientHost.tick();
	}

	static Particle spawn(DeferredHolder<?, ?> type, double y, double dx, double dy) {
		// Spawns at x and z zero with the given x and y speed, through the engine's registered
		// provider for that type.
		return MC.particleEngine.createParticle((SimpleParticleType) type.get(), 0, y, 0, dx, dy, 0);
	}

	/** Per tick until removed: x, y, z, alpha, size, sprite number. */
	static List<double[]> life(Particle p) {
		var rows = new ArrayList<double[]>();
		// 400 ticks is the cap; a particle still alive by then fails the test.
		while (rows.size() < 400) {
			ClientHost.tick();
			// The check follows the tick, so the removing tick adds no row and the last row is the
			// last live state.
			if (p.removed) return rows;
			var t = (TextureSheetParticle) p;
			String s = t.sprite.name().getPath();
			// The sprite number is the last character of the sprite name stored as its char code;
			// digits 0 to 9 keep their order.
			rows.add(new double[] {p.x, p.y, p.z, p.alpha, t.quadSize, s.charAt(s.length() - 1)});
		}
		return fail("never removed");
	}

	static double[] end(List<double[]> rows) {
		return rows.get(rows.size() - 1);
	}

	@Test
	void providersAndAmbientOption() {
		var types = ModParticles.PARTICLES.getEntries();
		assertEquals(11, types.size());
		// Each of the 11 registered types must have a provider that returns a particle.
		for (var type : types) assertNotNull(spawn(type, 100, 1, 0));
		// The mint grove's breeze drifts around the player, unless the option is off.
		boolean was = ClientConfig.AMBIENT_PARTICLES.get();
		// Setting the biome directly makes the ambient spawner see mint grove on the next ticks.
		MC.level.biome = ModBiomes.MINT_GROVE;
		try {
			for (boolean on : new boolean[] {true, false}) {
				ClientConfig.AMBIENT_PARTICLES.set(on);
				// Clearing first means only particles from these ten ticks are counted.
				MC.particleEngine.particles.clear();
				ticks(10);
				assertEquals(on, MC.particleEngine.particles.stream().anyMatch(p -> p instanceof AmbientBiomeParticle a
						&& a.sprite.name().getPath().startsWith("mint_breeze")));
			}
		} finally {
			ClientConfig.AMBIENT_PARTICLES.set(was);
			MC.level.biome = Biomes.PLAINS;
		}
	}

	@Test
	void motions() {
		var twinkle = life(spawn(ModParticles.MAGIC_SPARKLE, 100, 0, 0));
		Particle ember = spawn(ModParticles.SPICY_EMBER, 100, 0, 0);
		// drift is the ember's x speed at spawn; it must have changed by the end of its life.
		double drift = ember.xd;
		var rise = life(ember);
		assertNotEquals(drift, ember.xd);
		for (var rows : List.of(twinkle, rise)) {
			// Both must end above the spawn height, start below full alpha, reach full alpha at
			// some point and fade to zero by the end.
			assertTrue(end(rows)[1] > 100 && rows.get(0)[3] < 1 && end(rows)[3] == 0 && rows.stream().anyMatch(r -> r[3] == 1));
		}
		// Shimmer: the sprites cycle, where a flipbook only steps forward.
		assertTrue(IntStream.range(1, twinkle.size()).anyMatch(i -> twinkle.get(i)[5] < twinkle.get(i - 1)[5]));
		// A 3 by 3 stone floor at y 200 under the origin catches the leaf spawned at 201.5; it
		// must drop each tick and be removed before its lifetime ends.
		for (int i = 0; i < 9; i++) MC.level.setBlock(new BlockPos(i / 3 - 1, 200, i % 3 - 1), Blocks.STONE.defaultBlockState(), 3);
		Particle leaf = spawn(ModParticles.FALLING_LEAF, 201.5, 0, 0);
		var fall = life(leaf);
		assertTrue(fall.get(1)[1] < fall.get(0)[1] && fall.size() < leaf.lifetime);
		assertEquals(201, leaf.y, 1e-9); // removed on landing
		for (var type : List.of(ModParticles.RIFT_SPARK, ModParticles.VOID_MOTE, ModParticles.ARCANE_GLYPH)) {
			// Spawned with speed (2, 1), these must end at the spawn point plus that offset, (2,
			// 101, 0).
			var rows = life(spawn(type, 100, 2, 1));
			assertArrayEquals(new double[] {2, 101, 0}, Arrays.copyOf(end(rows), 3), 1e-6);
			// motes and glyphs spiral in, off the straight line
			assertEquals(type != ModParticles.RIFT_SPARK, rows.stream().anyMatch(r -> Math.abs(r[2]) > 0.1));
		}
		var b = life(spawn(ModParticles.RIFT_BURST, 100, 0.2, 0.1));
		// The burst's x step and size must both shrink every tick: it slows as it shrinks.
		for (int i = 2; i < b.size(); i++) assertTrue(b.get(i)[0] - b.get(i - 1)[0] < b.get(i - 1)[0] - b.get(i - 2)[0] && b.get(i)[4] < b.get(i - 1)[4]);
		// The crimson portal goes the other way, starting at x 2 and ending at the spawn point (0,
		// 100, 0).
		Particle crimson = spawn(ModParticles.CRIMSON_PORTAL, 100, 2, 1);
		assertEquals(2, crimson.x);
		assertArrayEquals(new double[] {0, 100, 0}, Arrays.copyOf(end(life(crimson)), 3), 1e-6);
	}

	static float fov() {
		// Posts a FOV event starting at modifier 1 and returns what handlers set; 1 means no cue
		// is active.
		return NeoForge.EVENT_BUS.post(new ComputeFovModifierEvent(MC.player, 1)).getNewFovModifier();
	}

	static String overlay() {
		GuiGraphics g = new GuiGraphics(480, 270);
		// Renders the rift layer into a recording GuiGraphics at partial tick 0 and lists its draw
		// calls by class name; an empty string means nothing was drawn.
		MC.guiLayers.get(NewBiomesMC.id("end_charge_rift")).render(g, pt -> 0);
		return g.calls.stream().map(c -> c.getClass().getSimpleName()).collect(Collectors.joining(" "));
	}

	static void assertNormal() {
		assertEquals(1, fov());
		assertEquals("", overlay());
	}

	/** The lowest the posed arm gets in five ticks of tremble (x rotation: up is negative). */
	static float armLow(HumanoidModel.ArmPose pose) {
		var model = new HumanoidModel<>(EndermanModel.createBodyLayer().bakeRoot());
		model.rightArmPose = pose;
		// Starting at -10 means the first real rotation always replaces it; the maximum is the
		// lowest point, since up is negative.
		float low = -10;
		for (int i = 0; i < 5; i++, ClientHost.tick()) {
			model.setupAnim(MC.player, 0, 0, 0, 0, 0);
			low = Math.max(low, model.rightArm.xRot);
		}
		return low;
	}

	@Test
	void endChargeWhileCharging() {
		ticks(60); // past cues other tests left running
		ItemStack stack = new ItemStack(ModItems.END_CHARGE.get());
		MC.player.setItemInHand(MAIN_HAND, stack);
		// Using the stack starts charging; one tick lets the client see the player using it.
		stack.use(MC.level, MC.player, MAIN_HAND);
		ClientHost.tick();
		var ext = IClientItemExtensions.of(stack);
		var pose = ext.getArmPose(MC.player, MAIN_HAND, stack);
		assertTrue(pose != null && pose == EndChargeArmPose.POSE.getValue());
		// The pose applies to the main hand only, and the hand transform only to the right arm.
		assertNull(ext.getArmPose(MC.player, OFF_HAND, stack));
		assertFalse(ext.applyForgeHandTransform(new PoseStack(), MC.player, LEFT, stack, 0, 0, 0));
		assertTrue(ext.applyForgeHandTransform(new PoseStack(), MC.player, RIGHT, stack, 0, 0, 0));
		float view = fov();
		assertTrue(view < 1);
		assertEquals("SetColor Blit SetColor", overlay());
		float arm = armLow(pose);
		ticks(38);
		// After 38 more ticks of charging, the arm's lowest point must be higher and the FOV
		// narrower than at the start.
		assertTrue(armLow(pose) < arm && fov() < view);
		MC.player.releaseUsingItem();
		MC.player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
		// Once released and the hand emptied, no pose is given.
		assertNull(ext.getArmPose(MC.player, MAIN_HAND, stack));
	}

	/**
	 * Overlay calls while a cue shows: the rift blit between colour sets, plus four fills.
	 */
	static final String BANDS = "SetColor Blit SetColor Fill Fill Fill Fill";

	@Test
	void endChargeCues() {
		// A server player in its own level is the target for payloads sent to this client.
		var server = TestWorld.player(TestWorld.level(), 0, 64, 0);
		ticks(60);
		ModNetwork.sendTo(server, new EndChargeFxPayload(EndChargeFxPayload.COLLAPSE));
		ticks(7);
		float half = fov();
		ticks(7);
		// Collapse widens the FOV over time: above 1 after 7 ticks and wider after 14; after 55
		// ticks in all, everything is back to normal.
		assertTrue(1 < half && half < fov());
		assertEquals(BANDS, overlay());
		ticks(41);
		assertNormal();
		ModNetwork.sendTo(server, new EndChargeFxPayload(EndChargeFxPayload.ARRIVE));
		float start = fov();
		assertEquals(BANDS, overlay());
		ticks(9);
		// Arrive starts wide and narrows back toward 1; after 19 ticks in all it is gone.
		assertTrue(start > fov() && fov() > 1);
		ticks(10);
		assertNormal();
	}

	static List<String> tooltip(Item item) {
		// The first line, the name, is skipped; each remaining line gets its formatting appended.
		return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, MC.player, TooltipFlag.NORMAL).stream()
				.skip(1).map(l -> l.getString() + l.getStyle().formats()).toList();
	}

	@Test
	void tooltips() {
		assertEquals(List.of("tooltip.new_biomes_mc.jalapeno[GRAY]"), tooltip(ModItems.JALAPENO.get()));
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
	void leafColours() {
		var colors = MC.getBlockColors();
		// Leaves in a level take the level's foliage colour; with no level, and as items, they use
		// their set's fixed colour.
		for (var e : Map.of(ModBlocks.SPICY, 0xFF5500, ModBlocks.SAD, 0x9F9F9F).entrySet()) {
			var leaves = e.getKey().leaves.get();
			assertEquals(MC.level.foliageColor, colors.getColor(leaves.defaultBlockState(), MC.level, BlockPos.ZERO, 0));
			assertEquals(e.getValue(), colors.getColor(leaves.defaultBlockState(), null, null, 0));
			assertEquals(e.getValue(), MC.getItemColors().getColor(new ItemStack(leaves), 0));
		}
	}

	@Test
	void pureHoney() {
		for (var fluid : List.of(ModFluids.PURE_HONEY.get(), ModFluids.FLOWING_PURE_HONEY.get())) {
			assertEquals(RenderType.translucent(), ItemBlockRenderTypes.getRenderLayer(fluid.defaultFluidState()));
		}
		var ext = IClientFluidTypeExtensions.of(ModFluids.PURE_HONEY_TYPE.get());
		assertEquals(NewBiomesMC.id("block/pure_honey_still"), ext.getStillTexture());
		assertEquals(NewBiomesMC.id("block/pure_honey_flow"), ext.getFlowingTexture());
		// Eyes in honey: amber fog from 0 to 3 blocks; back in air, the defaults.
		BlockPos eyes = BlockPos.containing(MC.player.getX(), MC.player.getEyeY(), MC.player.getZ());
		MC.level.setBlock(eyes, ModBlocks.PURE_HONEY.get().defaultBlockState(), 3);
		// A frame is rendered after each change so the fog state follows the block at eye level.
		ClientHost.frame();
		var fog = List.of(RenderSystem.fogColor, RenderSystem.fogStart, RenderSystem.fogEnd);
		MC.level.setBlock(eyes, Blocks.AIR.defaultBlockState(), 3);
		ClientHost.frame();
		// The honey fog is checked after air is restored, and the air fog must differ from it.
		assertEquals(List.of(new Vector3f(0.678F, 0.424F, 0), 0F, 3F), fog);
		assertNotEquals(fog, List.of(RenderSystem.fogColor, RenderSystem.fogStart, RenderSystem.fogEnd));
	}
}
