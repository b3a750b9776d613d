/*
 * Tests the mod's mobs in a test world: spawn eggs and max health, natural spawn rules, the albino
 * enderman's rendering, sounds and teleport, immunities and drops, animated models and the iron
 * totem's death, and the renderers of the rift and the infusing diamond. Server entities spawn in
 * a fresh ServerLevel for each test, or in Launch.server() when a client copy is needed, because
 * copy finds that copy in the shared client level after one client tick. draw renders an entity
 * through the dispatcher into a Buffers, and the helpers reduce the result to texture names, pose
 * lists or block light.
 */
package com.zalvaria.newbiomesmc.entity;

import static com.zalvaria.newbiomesmc.registry.ModEntities.*;
import static com.zalvaria.newbiomesmc.registry.ModItems.*;
import static com.zalvaria.newbiomesmc.registry.ModParticles.*;
import static com.zalvaria.newbiomesmc.registry.ModSounds.*;
import static net.minecraft.world.level.block.Blocks.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zalvaria.newbiomesmc.TestWorld;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import standin.*;

class MobsTest {
    /**
     * Query box for entity lookups: ±50 blocks around the origin horizontally and 0 to 128
     * vertically.
     */
    static final AABB ALL = new AABB(-50, 0, -50, 50, 128, 50);
    /**
     * AT is the origin, FAR lies ten blocks along z at height 64, and DARK lies five blocks along
     * x at height 64 and gets a roof in the tests that need one.
     */
    static final BlockPos AT = BlockPos.ZERO, FAR = new BlockPos(0, 64, 10), DARK = new BlockPos(5, 64, 0);
    final ServerLevel level = TestWorld.level(); // a fresh one for each test
    /**
     * Captured once for the whole class, so every test shares this client level and its recorded
     * list; tests that count particles clear it first.
     */
    static final ClientLevel CLIENT;
    static {
        TestWorld.level(); // boots the host
        CLIENT = Minecraft.getInstance().level;
    }

    @Test
    void eggsSpawnMobsWithAttributes() {
        var player = TestWorld.player(level, 0, 1, 0);
        for (var egg : List.of(STAR_SPAWN_EGG, IRON_TOTEM_SPAWN_EGG, MINTLING_SPAWN_EGG, GIANT_BUMBLEBEE_SPAWN_EGG,
                CRYSTAL_FOX_SPAWN_EGG, ALBINO_ENDERMAN_SPAWN_EGG)) {
            var stack = new ItemStack(egg.get());
            player.setItemInHand(MAIN_HAND, stack);
            player.gameMode.useItemOn(player, level, stack, MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, AT, false));
        }
        // The expected healths follow the order the eggs were used, so this comparison assumes the
        // entities come back in spawn order.
        assertEquals(List.of(6F, 20F, 8F, 14F, 10F, 40F),
                level.getEntitiesOfClass(Mob.class, ALL, m -> true).stream().map(Mob::getMaxHealth).toList());
        // The rift and the infusing diamond must have no default attribute supplier.
        assertFalse(DefaultAttributes.hasSupplier(DIMENSIONAL_RIFT.get()) || DefaultAttributes.hasSupplier(INFUSING_DIAMOND.get()));
    }

    @Test
    void spawnRules() {
        BlockPos open = new BlockPos(0, 64, 0), rock = new BlockPos(10, 64, 0);
        put(open.below(), GRASS_BLOCK);
        put(DARK.below(), GRASS_BLOCK);
        put(DARK.above().above(), STONE); // a roof
        put(rock.below(), STONE);
        // Both need grass below: spawning succeeds over the grass at open and fails over the stone
        // at rock.
        for (var t : List.of(STAR, GIANT_BUMBLEBEE)) assertTrue(can(t, open) && !can(t, rock));
        // The iron totem spawns on stone and needs a block below, which FAR lacks.
        assertTrue(can(IRON_TOTEM, rock) && !can(IRON_TOTEM, FAR)); // nothing below FAR
        // Mintling and crystal fox refuse the roofed spot at DARK.
        for (var t : List.of(MINTLING, CRYSTAL_FOX)) assertTrue(can(t, open) && !can(t, DARK));
        // The albino enderman is the reverse: it spawns only under the roof.
        assertTrue(can(ALBINO_ENDERMAN, DARK) && !can(ALBINO_ENDERMAN, open));
        level.setDifficulty(Difficulty.PEACEFUL);
        // Peaceful difficulty blocks the enderman even at DARK.
        assertFalse(can(ALBINO_ENDERMAN, DARK));
    }

    @Test
    void albinoEnderman() {
        var player = TestWorld.player(level, 0.5, 64, 0.5); // looks it in the eyes
        var mob = spawn(ALBINO_ENDERMAN, FAR);
        var renderer = renderer(mob);
        var model = (EndermanModel<?>) ((MobRenderer<?, ?>) renderer).getModel();
        // carrying is forced on before drawing to show that a draw resets the model's flags from
        // the mob.
        model.carrying = true;
        assertEquals(Set.of("albino_enderman.png", "albino_enderman_eyes.png"), textures(draw(mob, 0)));
        assertFalse(model.carrying || model.creepy);
        level.tick(); // stared at: it hunts
        draw(mob, 0);
        assertTrue(model.creepy); // the jaw opens
        double watched = 0, hunting = 0;
        // The render offset is a random shake, so 500 samples are summed to compare means: the mob
        // watched by the player must shake more than 1.3 times as much as when the player turns
        // away (yaw 180), yet still shake.
        for (int i = 0; i < 500; i++) watched += renderer.getRenderOffset(mob, 0).length();
        player.moveTo(0.5, 64, 0.5, 180, 0);
        for (int i = 0; i < 500; i++) hunting += renderer.getRenderOffset(mob, 0).length();
        assertTrue(watched > 1.3 * hunting && hunting > 0);

        mob.playAmbientSound(); // screams while hunting
        var at = mob.position();
        // Damage makes it teleport, so its position must change.
        mob.hurt(level.damageSources().generic(), 1);
        assertTrue(at.distanceTo(mob.position()) > 0);
        // The four sounds must all appear in the server level's record after the scream, the hurt
        // and the teleport above.
        for (var s : List.of(ALBINO_ENDERMAN_STARE, ALBINO_ENDERMAN_SCREAM, ALBINO_ENDERMAN_HURT, ALBINO_ENDERMAN_TELEPORT)) {
            assertTrue(level.recorded.stream().anyMatch(r -> r instanceof Level.Sound x && x.sound() == s.get()));
        }
        CLIENT.recorded.clear();
        // Spawned in Launch.server() rather than in level, because copy only finds entities whose
        // client copy exists.
        copy(ALBINO_ENDERMAN.get().spawn(Launch.server(), FAR, MobSpawnType.NATURAL)); // its copy trails particles
        assertTrue(CLIENT.recorded.stream().anyMatch(r -> r instanceof Level.Particle p
                && p.options() == CRIMSON_PORTAL.get()));
    }

    @Test
    void immunitiesAndDrops() {
        // hurt returns false when fire damage is ignored, so both mobs are immune to fire.
        for (var t : List.of(STAR, IRON_TOTEM)) assertFalse(spawn(t, AT).hurt(level.damageSources().onFire(), 5));
        assertFalse(CRYSTAL_FOX.get().isBlockDangerous(POWDER_SNOW.defaultBlockState()));

        // Twenty crystal foxes and twenty albino endermen die at AT; with random drops, the
        // numbers let both items appear.
        for (int i = 0; i < 40; i++) kill(spawn(i % 2 == 0 ? CRYSTAL_FOX : ALBINO_ENDERMAN, AT)); // drops are random
        // The set of dropped items must be exactly the frost shard and the end charge: nothing
        // else, and both present.
        assertEquals(Set.of(FROST_SHARD.get(), END_CHARGE.get()),
                Set.copyOf(level.getEntitiesOfClass(ItemEntity.class, ALL, e -> true).stream().map(e -> e.getItem().getItem()).toList()));
    }

    @Test
    void modelsAndTotemDeath() {
        for (var t : List.of(STAR, MINTLING, GIANT_BUMBLEBEE, CRYSTAL_FOX)) {
            Entity mob = spawn(t, AT);
            // Partial ticks 0 and 5 must give different pose lists, so each model animates over
            // time.
            assertNotEquals(poses(draw(mob, 0)), poses(draw(mob, 5)));
        }
        var bee = spawn(GIANT_BUMBLEBEE, AT);
        draw(bee, 3);
        var body = root(bee).getChild("body");
        // After a draw the wings are mirrored: the left wing's z rotation is the negative of the
        // right wing's.
        assertEquals(body.getChild("left_wing").zRot, -body.getChild("right_wing").zRot);
        float y = body.y;
        draw(bee, 3);
        // A second draw at the same partial tick leaves the body's height unchanged, so the model
        // does not add to its offset on each frame.
        assertEquals(y, body.y);

        // Spawned in the client-mirrored level so its copy can show the death.
        var totem = IRON_TOTEM.get().spawn(Launch.server(), AT, MobSpawnType.NATURAL);
        var seen = copy(totem); // the death reaches the client's copy
        totem.setItemInHand(MAIN_HAND, new ItemStack(TOTEM_OF_VITALITY.get()));
        kill(totem);
        // The first kill is absorbed by the totem of vitality in its hand, so the copy never
        // starts its death animation.
        assertFalse(seen.deathAnimation.isStarted()); // saved by the totem
        kill(totem);
        // Each pair is a partial tick and the expected z rotation in degrees of the "Totem" part:
        // it passes 97.5 at 15 before settling at 90 at 20.
        for (float[] k : new float[][] {{0, 0}, {8, 20}, {15, 97.5F}, {20, 90}}) { // ticks, degrees
            draw(seen, k[0]);
            assertEquals(Math.toRadians(k[1]), root(seen).getChild("Totem").zRot, 1e-4);
        }
    }

    @Test
    void renderers() {
        put(AT, FIRE);
        put(DARK.above().above(), STONE);
        // draw passes a packed light of 0, so these values come from the renderers themselves: the
        // star gives block light 12 both under the roof and beside the fire, while the crystal fox
        // gives 6 under the roof and 15 beside the fire.
        assertEquals(List.of(12, 12, 6, 15), List.of(light(spawn(STAR, DARK)), light(spawn(STAR, AT)),
                light(spawn(CRYSTAL_FOX, DARK)), light(spawn(CRYSTAL_FOX, AT))));
        // The y scale of the iron totem's first vertex pose must be 0.6.
        assertEquals(0.6F, first(draw(spawn(IRON_TOTEM, DARK), 0)).pose.getScale(new Vector3f()).y, 1e-5);

        // The client's copies: the rift's opening sparks, the diamond's glyphs and its pop.
        var player = TestWorld.player(Launch.server(), 0, 64, 0);
        DimensionalRiftEntity.open(Launch.server(), player);
        CLIENT.recorded.clear();
        // The rift opened within 8 blocks of the player; its client copy is what gets drawn.
        var rift = copy(Launch.server().getEntitiesOfClass(DimensionalRiftEntity.class, player.getBoundingBox().inflate(8), r -> true).get(0));
        var diamond = INFUSING_DIAMOND.get().spawn(Launch.server(), AT, MobSpawnType.NATURAL);
        var infusing = copy(diamond);
        // When they appear on the client, the rift emits sparks and the diamond emits glyphs, but
        // the diamond has not yet emitted an arcane spark.
        assertEquals(List.of(true, true, 0L), List.of(particles(RIFT_SPARK) > 0, particles(ARCANE_GLYPH) > 0, particles(ARCANE_SPARK)));
        // Jumping tickCount to DURATION makes the next server tick finish the infusion; the client
        // tick then sees 40 arcane sparks and drops the copy.
        diamond.tickCount = InfusingDiamondEntity.DURATION;
        diamond.tick();
        ClientHost.tick();
        assertEquals(List.of(40L, true), List.of(particles(ARCANE_SPARK), infusing.isRemoved()));

        // At tickCount 0 the rift draws nothing; at 20 it draws only the crack.
        rift.tickCount = 0;
        assertTrue(draw(rift, 0).vertices.isEmpty());
        rift.tickCount = 20;
        assertEquals(Set.of("crack.png"), textures(draw(rift, 0)));
        // After the collapse reaches the client, tickCount 5 adds the vortex and core textures.
        DimensionalRiftEntity.collapse(player);
        ClientHost.tick();
        rift.tickCount = 5;
        assertEquals(Set.of("crack.png", "vortex.png", "core.png"), textures(draw(rift, 0)));

        // The item renderer records each stack it draws; clearing it isolates the next two draws.
        var drawn = Minecraft.getInstance().getItemRenderer().drawn;
        drawn.clear();
        infusing.tickCount = 0;
        // With tickCount 0, partial ticks 50 and 52 fall on either side of the swap from plain to
        // infused diamond.
        draw(infusing, 50);
        draw(infusing, 52);
        assertEquals(List.of(Items.DIAMOND, INFUSED_DIAMOND.get()), drawn.stream().map(d -> d.stack().getItem()).toList());
    }

    /** The entity's copy in the client level, made by the next client tick. */
    @SuppressWarnings("unchecked")
    static <T extends Entity> T copy(T e) {
        ClientHost.tick();
        // Copies of the same class overlapping the entity's box; the newest one is taken. If none
        // exists, get(-1) throws, so the entity must live in a level the client mirrors.
        var copies = CLIENT.getEntitiesOfClass(e.getClass(), e.getBoundingBox(), c -> true);
        return (T) copies.get(copies.size() - 1);
    }

    static long particles(Supplier<? extends ParticleType<?>> type) {
        // Counts every particle of the type recorded since the client list was last cleared.
        return CLIENT.recorded.stream().filter(r -> r instanceof Level.Particle p && p.options() == type.get()).count();
    }

    void put(BlockPos pos, Block block) {
        // Flag 3 both notifies neighbours and sends the change to clients.
        level.setBlock(pos, block.defaultBlockState(), 3);
    }

    boolean can(Supplier<? extends EntityType<?>> type, BlockPos pos) {
        // Checks the type's registered placement rules at pos, as for natural spawning.
        return SpawnPlacements.checkSpawnRules(type.get(), level, MobSpawnType.NATURAL, pos, level.random);
    }

    <T extends Entity> T spawn(Supplier<? extends EntityType<? extends T>> type, BlockPos pos) {
        return type.get().spawn(level, pos, MobSpawnType.NATURAL);
    }

    static void kill(LivingEntity mob) {
        // 100 generic damage is more than any of these mobs' maximum health, which is at most 40,
        // so the mob dies unless a totem saves it.
        mob.hurt(mob.damageSources().generic(), 100);
    }

    // Fails on an entity type without a renderer.
    static <T extends Entity> Buffers draw(T e, float partialTick) {
        Buffers out = new Buffers();
        // A fresh PoseStack, yaw 0 and packed light 0 each time, so any light or transform
        // recorded comes from the renderer.
        renderer(e).render(e, 0, partialTick, new PoseStack(), out, 0);
        return out;
    }

    static <T extends Entity> EntityRenderer<? super T> renderer(T e) {
        return Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(e);
    }

    static ModelPart root(Entity e) {
        // Assumes a MobRenderer whose model is a HierarchicalModel; any other renderer throws
        // ClassCastException.
        return ((HierarchicalModel<?>) ((MobRenderer<?, ?>) renderer(e)).getModel()).root();
    }

    static List<Object> poses(Buffers b) {
        // One pose per vertex in draw order; the pose is null when a vertex was drawn without one,
        // and Stream.toList keeps the nulls.
        return b.vertices.values().stream().flatMap(List::stream).map(v -> (Object) v.pose).toList();
    }

    static Buffers.Vertex first(Buffers b) {
        // The first vertex of the first render type requested; throws if nothing was drawn.
        return b.vertices.values().iterator().next().get(0);
    }

    static int light(Entity e) {
        // Packed light keeps block light in bits 4 to 7, so a value of 0xF0 gives 15.
        return first(draw(e, 0)).light >> 4 & 15; // block light
    }

    static Set<String> textures(Buffers b) {
        // Keeps only the file name after the last slash; as a set, repeated textures count once.
        return Set.copyOf(b.vertices.keySet().stream().map(t -> t.texture().getPath().replaceAll(".*/", "")).toList());
    }
}
