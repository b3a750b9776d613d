package com.zalvaria.newbiomesmc.entity;

import static com.zalvaria.newbiomesmc.registry.ModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zalvaria.newbiomesmc.TestWorld;
import com.zalvaria.newbiomesmc.client.AlbinoEndermanRenderer;
import com.zalvaria.newbiomesmc.registry.*;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import standin.ClientHost;

class MobsTest {
    static final AABB ALL = new AABB(-50, 0, -50, 50, 128, 50);

    @Test
    void eggsSpawnMobsWithTheirAttributes() {
        Map<Supplier<Item>, Double> health = Map.of(ModItems.STAR_SPAWN_EGG, 6.0, ModItems.IRON_TOTEM_SPAWN_EGG, 20.0,
                ModItems.MINTLING_SPAWN_EGG, 8.0, ModItems.GIANT_BUMBLEBEE_SPAWN_EGG, 14.0,
                ModItems.CRYSTAL_FOX_SPAWN_EGG, 10.0, ModItems.ALBINO_ENDERMAN_SPAWN_EGG, 40.0);
        health.forEach((egg, hp) -> {
            ServerLevel level = TestWorld.level();
            ServerPlayer player = TestWorld.player(level, 0, 65, 0);
            ItemStack stack = new ItemStack(egg.get());
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND,
                    new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(0, 63, 0), false));
            Mob mob = level.getEntitiesOfClass(Mob.class, ALL, m -> true).get(0);
            assertEquals(BuiltInRegistries.ITEM.getKey(egg.get()).getPath(),
                    BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType()).getPath() + "_spawn_egg");
            assertEquals(hp, mob.getMaxHealth());
        });
        assertFalse(DefaultAttributes.hasSupplier(DIMENSIONAL_RIFT.get()));
        assertFalse(DefaultAttributes.hasSupplier(INFUSING_DIAMOND.get()));
    }

    @Test
    void spawnRules() {
        ServerLevel level = TestWorld.level();
        BlockPos open = new BlockPos(0, 64, 0), roofed = new BlockPos(5, 64, 0), rock = new BlockPos(10, 64, 0),
                floating = new BlockPos(15, 64, 0);
        level.setBlock(open.below(), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        level.setBlock(roofed.below(), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        level.setBlock(roofed.offset(0, 2, 0), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(rock.below(), Blocks.STONE.defaultBlockState(), 3);
        for (var type : List.of(STAR, GIANT_BUMBLEBEE)) assertTrue(can(type, level, open) && !can(type, level, rock));
        assertTrue(can(IRON_TOTEM, level, rock) && !can(IRON_TOTEM, level, floating));
        for (var type : List.of(MINTLING, CRYSTAL_FOX)) assertTrue(can(type, level, open) && !can(type, level, roofed));
        assertTrue(can(ALBINO_ENDERMAN, level, roofed) && !can(ALBINO_ENDERMAN, level, open));
        level.setDifficulty(Difficulty.PEACEFUL);
        assertFalse(can(ALBINO_ENDERMAN, level, roofed));
    }

    @Test
    void albinoEnderman() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 0.5);
        AlbinoEndermanEntity enderman = spawn(ALBINO_ENDERMAN, level, new BlockPos(0, 64, 10));
        enderman.playAmbientSound();
        assertTrue(heard(level, ModSounds.ALBINO_ENDERMAN_AMBIENT.get()));
        level.tick();
        assertTrue(enderman.isWatched() && enderman.isHunting() && heard(level, ModSounds.ALBINO_ENDERMAN_STARE.get()));
        enderman.playAmbientSound();
        assertTrue(heard(level, ModSounds.ALBINO_ENDERMAN_SCREAM.get()));
        player.moveTo(0.5, 64, 0.5, 180, 0);
        assertFalse(enderman.isWatched());
        Vec3 at = enderman.position();
        enderman.hurt(level.damageSources().generic(), 1);
        assertTrue(at.distanceTo(enderman.position()) > 0);
        assertTrue(heard(level, ModSounds.ALBINO_ENDERMAN_HURT.get()) && heard(level, ModSounds.ALBINO_ENDERMAN_TELEPORT.get()));

        Level client = Minecraft.getInstance().level;
        client.addFreshEntity(ALBINO_ENDERMAN.get().create(client));
        ClientHost.tick();
        assertTrue(client.recorded.stream().anyMatch(r -> r instanceof Level.Particle p
                && p.options() == ModParticles.CRIMSON_PORTAL.get()));
    }

    @Test
    void deathImmunitiesAndDrops() {
        ServerLevel level = TestWorld.level();
        IronTotemEntity totem = spawn(IRON_TOTEM, level, BlockPos.ZERO);
        // Saved by a Totem of Vitality: it does not topple.
        totem.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.TOTEM_OF_VITALITY.get()));
        totem.hurt(level.damageSources().generic(), 100);
        assertFalse(totem.deathAnimation.isStarted());
        totem.hurt(level.damageSources().generic(), 100);
        assertTrue(totem.deathAnimation.isStarted());

        for (var type : List.of(STAR, IRON_TOTEM)) assertFalse(spawn(type, level, BlockPos.ZERO).hurt(level.damageSources().onFire(), 5));
        assertFalse(CRYSTAL_FOX.get().isBlockDangerous(Blocks.POWDER_SNOW.defaultBlockState()));

        for (int i = 0; i < 10; i++) {
            for (var type : List.of(CRYSTAL_FOX, ALBINO_ENDERMAN)) spawn(type, level, BlockPos.ZERO).hurt(level.damageSources().generic(), 100);
        }
        assertTrue(heard(level, ModSounds.ALBINO_ENDERMAN_DEATH.get()));
        Set<Item> drops = new HashSet<>();
        level.getEntitiesOfClass(ItemEntity.class, ALL, e -> true).forEach(e -> drops.add(e.getItem().getItem()));
        assertEquals(Set.of(ModItems.FROST_SHARD.get(), ModItems.END_CHARGE.get()), drops);
    }

    @Test
    void modelsAnimate() {
        ServerLevel level = TestWorld.level();
        for (var type : List.of(STAR, IRON_TOTEM, MINTLING, GIANT_BUMBLEBEE, CRYSTAL_FOX)) {
            Entity mob = spawn(type, level, BlockPos.ZERO);
            assertNotEquals(positions(draw(mob, 0)), positions(draw(mob, 5)), type.getId().toString());
        }
        Entity bee = spawn(GIANT_BUMBLEBEE, level, BlockPos.ZERO);
        draw(bee, 3);
        ModelPart body = root(bee).getChild("body");
        assertEquals(body.getChild("left_wing").zRot, -body.getChild("right_wing").zRot);
        float y = body.y;
        draw(bee, 3);
        assertEquals(y, body.y);

        IronTotemEntity totem = spawn(IRON_TOTEM, level, BlockPos.ZERO);
        totem.hurt(level.damageSources().generic(), 100);
        ModelPart part = root(totem).getChild("Totem");
        float[][] keyframes = {{0, 0}, {8, 20}, {15, 97.5F}, {20, 90}}; // ticks, degrees
        for (float[] k : keyframes) {
            draw(totem, k[0]);
            assertEquals(Math.toRadians(k[1]), part.zRot, 1e-4);
        }
    }

    @Test
    void mobRenderers() {
        var renderers = Minecraft.getInstance().getEntityRenderDispatcher().renderers;
        ENTITIES.getEntries().forEach(h -> assertTrue(renderers.containsKey(h.get()), h.getId().toString()));
        ServerLevel level = TestWorld.level();
        BlockPos lit = new BlockPos(0, 64, 0), dark = new BlockPos(5, 64, 0);
        level.setBlock(lit, Blocks.FIRE.defaultBlockState(), 3);
        level.setBlock(dark.offset(0, 3, 0), Blocks.STONE.defaultBlockState(), 3);
        assertEquals(List.of(12, 12, 6, 15), List.of(light(spawn(STAR, level, dark)), light(spawn(STAR, level, lit)),
                light(spawn(CRYSTAL_FOX, level, dark)), light(spawn(CRYSTAL_FOX, level, lit))));
        ClientHost.Vertex v = first(draw(spawn(IRON_TOTEM, level, dark), 0));
        assertEquals(0.6F, v.pose.getScale(new Vector3f()).y, 1e-5);

        ServerPlayer player = TestWorld.player(level, 0.5, 64, 0.5);
        player.moveTo(0.5, 64, 0.5, 180, 0);
        AlbinoEndermanEntity enderman = spawn(ALBINO_ENDERMAN, level, new BlockPos(0, 64, 10));
        var renderer = (AlbinoEndermanRenderer) renderers.get(ALBINO_ENDERMAN.get());
        var model = (EndermanModel<?>) renderer.getModel();
        model.carrying = true;
        assertEquals(Set.of("albino_enderman.png", "albino_enderman_eyes.png"), textures(draw(enderman, 0)));
        assertFalse(model.carrying || model.creepy);
        assertEquals(0, renderer.getRenderOffset(enderman, 0).length());
        enderman.setTarget(player);
        draw(enderman, 0);
        assertTrue(model.creepy);
        double hunting = shake(renderer, enderman);
        player.moveTo(0.5, 64, 0.5, 0, 0);
        assertTrue(shake(renderer, enderman) > 1.3 * hunting && hunting > 0);
    }

    @Test
    void riftAndDiamondRenderers() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level, 0, 64, 0);
        DimensionalRiftEntity.open(level, player);
        DimensionalRiftEntity rift = level.getEntitiesOfClass(DimensionalRiftEntity.class, ALL, r -> true).get(0);
        assertTrue(draw(rift, 0).vertices.isEmpty());
        rift.tickCount = 20;
        assertEquals(Set.of("crack.png"), textures(draw(rift, 0)));
        DimensionalRiftEntity.collapse(player);
        rift.tickCount += 5;
        assertEquals(Set.of("crack.png", "vortex.png", "core.png"), textures(draw(rift, 0)));

        Entity diamond = INFUSING_DIAMOND.get().create(level);
        var drawn = Minecraft.getInstance().getItemRenderer().drawn;
        draw(diamond, 50);
        assertEquals(Items.DIAMOND, drawn.get(drawn.size() - 1).stack().getItem());
        draw(diamond, 52);
        assertEquals(ModItems.INFUSED_DIAMOND.get(), drawn.get(drawn.size() - 1).stack().getItem());
    }

    static boolean can(Supplier<? extends EntityType<?>> type, ServerLevel level, BlockPos pos) {
        return SpawnPlacements.checkSpawnRules(type.get(), level, MobSpawnType.NATURAL, pos, level.random);
    }

    static <T extends Entity> T spawn(Supplier<? extends EntityType<? extends T>> type, ServerLevel level, BlockPos pos) {
        return type.get().spawn(level, pos, MobSpawnType.NATURAL);
    }

    static boolean heard(Level level, SoundEvent sound) {
        return level.recorded.stream().anyMatch(r -> r instanceof Level.Sound s && s.sound() == sound);
    }

    static <T extends Entity> ClientHost.Buffers draw(T entity, float partialTick) {
        ClientHost.Buffers buffers = new ClientHost.Buffers();
        Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity)
                .render(entity, 0, partialTick, new PoseStack(), buffers, 0);
        return buffers;
    }

    static ModelPart root(Entity entity) {
        var renderer = (MobRenderer<?, ?>) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(entity);
        return ((HierarchicalModel<?>) renderer.getModel()).root();
    }

    static List<Vector3f> positions(ClientHost.Buffers buffers) {
        return buffers.vertices.values().stream().flatMap(List::stream).map(v -> v.pose.transformPosition(new Vector3f(v.pos))).toList();
    }

    static ClientHost.Vertex first(ClientHost.Buffers buffers) {
        return buffers.vertices.values().iterator().next().get(0);
    }

    static int light(Entity entity) {
        return LightTexture.block(first(draw(entity, 0)).light);
    }

    static Set<String> textures(ClientHost.Buffers buffers) {
        Set<String> out = new HashSet<>();
        buffers.vertices.keySet().forEach(t -> out.add(t.texture().getPath().replaceAll(".*/", "")));
        return out;
    }

    static double shake(AlbinoEndermanRenderer renderer, AlbinoEndermanEntity enderman) {
        double sum = 0;
        for (int i = 0; i < 500; i++) sum += renderer.getRenderOffset(enderman, 0).length();
        return sum;
    }
}
