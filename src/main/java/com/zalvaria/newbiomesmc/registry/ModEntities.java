/*
 * Registers eight entity types and hooks their attribute maps and natural spawn rules. Six living
 * mobs are built with EntityType.Builder and each receives attributes in onAttributes and a spawn
 * predicate in onSpawnPlacements; the two MISC types, the dimensional rift and the infusing
 * diamond, receive neither. Each builder is passed the mod-qualified id string as its type name.
 * Both handlers call get() on the holders, so the ENTITIES register must have fired before these
 * events.
 */
package com.zalvaria.newbiomesmc.registry;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.entity.AlbinoEndermanEntity;
import com.zalvaria.newbiomesmc.entity.CrystalFoxEntity;
import com.zalvaria.newbiomesmc.entity.DimensionalRiftEntity;
import com.zalvaria.newbiomesmc.entity.FloatingCreature;
import com.zalvaria.newbiomesmc.entity.GiantBumblebeeEntity;
import com.zalvaria.newbiomesmc.entity.InfusingDiamondEntity;
import com.zalvaria.newbiomesmc.entity.IronTotemEntity;
import com.zalvaria.newbiomesmc.entity.MintlingEntity;
import com.zalvaria.newbiomesmc.entity.StarEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Mobs personnalisés. */
@EventBusSubscriber(modid = "new_biomes_mc")
public final class ModEntities {

    /**
     * The types exist only after this register fires; every holder below resolves through it.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "new_biomes_mc");

    /**
     * Hitbox is 0.45 wide by 0.9 tall; fireImmune means fire and lava do not burn it, and the
     * client tracks it up to 8 chunks away.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<StarEntity>> STAR =
            ENTITIES.register("star", () -> EntityType.Builder.of(StarEntity::new, MobCategory.CREATURE)
                    .sized(0.45f, 0.9f).fireImmune().clientTrackingRange(8)
                    .build(NewBiomesMC.id("star").toString()));

    /**
     * Same width as the star but 0.8 tall, also fire immune.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<IronTotemEntity>> IRON_TOTEM =
            ENTITIES.register("iron_totem", () -> EntityType.Builder
                    .of(IronTotemEntity::new, MobCategory.CREATURE).sized(0.45f, 0.8f)
                    .fireImmune().clientTrackingRange(8)
                    .build(NewBiomesMC.id("iron_totem").toString()));

    /**
     * A 0.5 cube; unlike the star and totem it is not fire immune.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MintlingEntity>> MINTLING =
            ENTITIES.register("mintling", () -> EntityType.Builder
                    .of(MintlingEntity::new, MobCategory.CREATURE).sized(0.5f, 0.5f)
                    .clientTrackingRange(8).build(NewBiomesMC.id("mintling").toString()));

    /**
     * Wider than it is tall (0.8 by 0.7).
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GiantBumblebeeEntity>> GIANT_BUMBLEBEE =
            ENTITIES.register("giant_bumblebee", () -> EntityType.Builder
                    .of(GiantBumblebeeEntity::new, MobCategory.CREATURE).sized(0.8f, 0.7f)
                    .clientTrackingRange(8).build(NewBiomesMC.id("giant_bumblebee").toString()));

    /**
     * Powder snow is registered as a block this type is immune to, which the other mobs here lack.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CrystalFoxEntity>> CRYSTAL_FOX =
            ENTITIES.register("crystal_fox", () -> EntityType.Builder
                    .of(CrystalFoxEntity::new, MobCategory.CREATURE).sized(0.6f, 0.7f)
                    .clientTrackingRange(8).immuneTo(Blocks.POWDER_SNOW)
                    .build(NewBiomesMC.id("crystal_fox").toString()));

    /**
     * MONSTER category puts it under hostile spawn rules; on a 2.9-tall box the eyes sit at 2.55
     * and riders attach at 2.80625, both near the top.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AlbinoEndermanEntity>> ALBINO_ENDERMAN =
            ENTITIES.register("albino_enderman", () -> EntityType.Builder
                    .of(AlbinoEndermanEntity::new, MobCategory.MONSTER).sized(0.6f, 2.9f)
                    .eyeHeight(2.55f)
                    .passengerAttachments(2.80625f)
                    .clientTrackingRange(8).build(NewBiomesMC.id("albino_enderman").toString()));

    /** Faille dimensionnelle : jamais sauvegardée ni invocable par commande. */
    public static final DeferredHolder<EntityType<?>, EntityType<DimensionalRiftEntity>> DIMENSIONAL_RIFT =
            ENTITIES.register("dimensional_rift", () -> EntityType.Builder
                    .of(DimensionalRiftEntity::new, MobCategory.MISC).sized(0.5f, 0.5f)
                    .fireImmune().noSave().noSummon().clientTrackingRange(10).updateInterval(1)
                    .build(NewBiomesMC.id("dimensional_rift").toString()));

    /** Diamant en cours d'infusion : non invocable par commande. */
    public static final DeferredHolder<EntityType<?>, EntityType<InfusingDiamondEntity>> INFUSING_DIAMOND =
            ENTITIES.register("infusing_diamond", () -> EntityType.Builder
                    .of(InfusingDiamondEntity::new, MobCategory.MISC).sized(0.3f, 0.3f)
                    .fireImmune().noSummon().clientTrackingRange(8).updateInterval(2)
                    .build(NewBiomesMC.id("infusing_diamond").toString()));

    /**
     * Each living type registered here needs an attribute map; one is put for all six living mobs,
     * while the two MISC types get none.
     */
    @SubscribeEvent
    public static void onAttributes(EntityAttributeCreationEvent event) {
        // createAttributes returns a builder; build() turns it into the fixed attribute map the
        // type uses.
        event.put(STAR.get(), StarEntity.createAttributes().build());
        event.put(IRON_TOTEM.get(), IronTotemEntity.createAttributes().build());
        event.put(MINTLING.get(), MintlingEntity.createAttributes().build());
        event.put(GIANT_BUMBLEBEE.get(), GiantBumblebeeEntity.createAttributes().build());
        event.put(CRYSTAL_FOX.get(), CrystalFoxEntity.createAttributes().build());
        event.put(ALBINO_ENDERMAN.get(), AlbinoEndermanEntity.createAttributes().build());
    }

    /** Étoiles et bourdons géants suivent les règles des créatures flottantes, le totem
     *  en fer ses propres règles ; mintling et renards les règles animales vanilla ;
     *  enderman albinos les règles de monstre vanilla. */
    @SubscribeEvent
    public static void onSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // ON_GROUND with the MOTION_BLOCKING_NO_LEAVES heightmap picks a surface position that
        // ignores leaves; REPLACE overrides any placement already registered for the type.
        event.register(ModEntities.STAR.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, FloatingCreature::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // The totem uses its own predicate rather than the shared floating-creature one.
        event.register(ModEntities.IRON_TOTEM.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, IronTotemEntity::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Mintlings follow the vanilla animal spawn check.
        event.register(ModEntities.MINTLING.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::checkAnimalSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Bumblebees share the floating-creature predicate with stars.
        event.register(ModEntities.GIANT_BUMBLEBEE.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, FloatingCreature::checkSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Crystal foxes follow the vanilla animal spawn check.
        event.register(ModEntities.CRYSTAL_FOX.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::checkAnimalSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // The albino enderman uses the vanilla monster check, in line with its MONSTER category.
        event.register(ModEntities.ALBINO_ENDERMAN.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Only static members are used, so instances are blocked.
     */
    private ModEntities() {
    }
}
