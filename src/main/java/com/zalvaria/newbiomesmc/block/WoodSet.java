/*
 * Builds one wood family from a Builder: register creates the instance, whose constructor at once
 * registers a BlockSetType and a WoodType under the mod namespace and queues sixteen blocks in the
 * given deferred register, all named from the builder's name. The builder carries colours,
 * hardness and resistance per block group, leaf light, an optional button id and the tree feature
 * key for the sapling. Block suppliers read the builder and the set's own fields lazily, so the
 * block objects are created only when the registry fires. blocks() and logs() give grouped views
 * of the result.
 */
package com.zalvaria.newbiomesmc.block;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All blocks a "wood family" (log type) needs, created through one code path so the
 * families stay consistent. The sapling grows the tree feature given with {@link Builder#tree}.
 */
public final class WoodSet {

    public final String name;
    public final BlockSetType setType;
    public final WoodType woodType;
    public final TreeGrower treeGrower;

    public final DeferredBlock<Block> log, wood, strippedLog, strippedWood;
    public final DeferredBlock<Block> planks, stairs, slab, fence, fenceGate;
    public final DeferredBlock<Block> door, trapdoor, button, pressurePlate;
    public final DeferredBlock<Block> leaves, sapling, pottedSapling;

    private WoodSet(Builder b, DeferredRegister.Blocks reg) {
        this.name = b.name;
        // The namespace is written out here; a builder named "example" gives new_biomes_mc:example
        // for both the set type and the wood type.
        String id = "new_biomes_mc:" + b.name;

        // Own set type that reuses the oak sounds.
        BlockSetType oak = BlockSetType.OAK;
        // Registered at construction rather than deferred; PressurePlateSensitivity.EVERYTHING
        // lets any entity press the plate, and every sound is borrowed from oak.
        this.setType = BlockSetType.register(new BlockSetType(id, true, true, true,
                BlockSetType.PressurePlateSensitivity.EVERYTHING,
                oak.soundType(), oak.doorClose(), oak.doorOpen(), oak.trapdoorClose(), oak.trapdoorOpen(),
                oak.pressurePlateClickOff(), oak.pressurePlateClickOn(), oak.buttonClickOff(), oak.buttonClickOn()));
        this.woodType = WoodType.register(new WoodType(id, setType));

        // The tree key fills only the regular-tree slot of TreeGrower, with no mega-tree or flower
        // variant; Optional.of throws NullPointerException when tree() was never called, so a
        // builder must set it before register.
        this.treeGrower = new TreeGrower(id, Optional.empty(),
                Optional.of(b.tree), Optional.empty());

        // Stripped blocks are registered first because the log and wood suppliers read these
        // fields, and a lambda in a constructor can only read a final field already assigned; they
        // take the planks colour and pass null where the bark blocks pass their stripped
        // counterpart.
        this.strippedLog = reg.register("stripped_" + b.name + "_log",
                () -> new ModLogBlock(logProps(b, b.planksColor), null));
        this.strippedWood = reg.register("stripped_" + b.name + "_wood",
                () -> new ModLogBlock(logProps(b, b.planksColor), null));
        this.log = reg.register(b.name + "_log",
                () -> new ModLogBlock(logProps(b, b.barkColor), strippedLog));
        this.wood = reg.register(b.name + "_wood",
                () -> new ModLogBlock(logProps(b, b.barkColor), strippedWood));

        this.planks = reg.register(b.name + "_planks",
                () -> new Block(woodProps(b.planksColor).strength(b.planksHardness, b.planksResistance)));
        // planks.get() runs inside the supplier, so the stairs' base state is looked up only when
        // the stairs are created, after the planks entry registered above.
        this.stairs = reg.register(b.name + "_stairs",
                () -> new StairBlock(planks.get().defaultBlockState(),
                        woodProps(b.planksColor).strength(b.partHardness, b.partResistance)));
        this.slab = reg.register(b.name + "_slab",
                () -> new SlabBlock(woodProps(b.planksColor).strength(b.partHardness, b.partResistance)));
        // Fences and gates use the parts strength, and forceSolidOn keeps them counted as solid
        // although their shape is thin.
        this.fence = reg.register(b.name + "_fence",
                () -> new FenceBlock(woodProps(b.planksColor).strength(b.partHardness, b.partResistance).forceSolidOn()));
        this.fenceGate = reg.register(b.name + "_fence_gate",
                () -> new FenceGateBlock(woodType,
                        woodProps(b.planksColor).strength(b.partHardness, b.partResistance).forceSolidOn()));
        // Pistons destroy the door rather than push it, and noOcclusion stops its faces from
        // hiding neighbouring block faces.
        this.door = reg.register(b.name + "_door",
                () -> new DoorBlock(setType, woodProps(b.planksColor)
                        .strength(b.doorHardness, b.doorResistance).noOcclusion().pushReaction(PushReaction.DESTROY)));
        // Trapdoors share the door strength, and the isValidSpawn predicate rejects every mob
        // spawn on them.
        this.trapdoor = reg.register(b.name + "_trapdoor",
                () -> new TrapDoorBlock(setType, woodProps(b.planksColor)
                        .strength(b.doorHardness, b.doorResistance).noOcclusion()
                        .isValidSpawn((s, l, p, t) -> false)));
        // legacyButtonId replaces the default registry name; the button does not use woodProps, so
        // it keeps default map colour and sound, stays pressed for 30 ticks (1.5 seconds at 20
        // ticks per second) and has a fixed strength of 0.5.
        this.button = reg.register(b.buttonId != null ? b.buttonId : b.name + "_button",
                () -> new ButtonBlock(setType, 30, BlockBehaviour.Properties.of().noCollission()
                        .strength(0.5F).pushReaction(PushReaction.DESTROY)));
        this.pressurePlate = reg.register(b.name + "_pressure_plate",
                () -> new PressurePlateBlock(setType, woodProps(b.planksColor)
                        .forceSolidOn().noCollission().strength(0.5F).pushReaction(PushReaction.DESTROY)));

        // Leaves copy oak leaves but override the map colour and emit leavesLight in every state;
        // the value is not checked here against the 0 to 15 light range.
        this.leaves = reg.register(b.name + "_leaves",
                () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
                        .mapColor(b.leavesColor).lightLevel(s -> b.leavesLight)));
        this.sapling = reg.register(b.name + "_sapling",
                () -> new SaplingBlock(treeGrower, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
                        .mapColor(b.leavesColor)));
        // Pairs the empty vanilla flower pot with this set's sapling; blocks() leaves this block
        // out.
        this.pottedSapling = reg.register("potted_" + b.name + "_sapling",
                () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, this.sapling,
                        BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_OAK_SAPLING)));
    }

    /**
     * Shared base for the planks-family and log blocks: bass note-block instrument, wood sounds,
     * and lava can set them alight.
     */
    private static BlockBehaviour.Properties woodProps(MapColor color) {
        return BlockBehaviour.Properties.of().mapColor(color)
                .instrument(NoteBlockInstrument.BASS)
                .sound(SoundType.WOOD).ignitedByLava();
    }

    private static BlockBehaviour.Properties logProps(Builder b, MapColor color) {
        return woodProps(color).strength(b.logHardness, b.logResistance);
    }

    /** All blocks of this set except the potted sapling. */
    public List<DeferredBlock<Block>> blocks() {
        // Fifteen entries in a fixed order, everything the constructor registers except the potted
        // sapling.
        return List.of(log, wood, strippedLog, strippedWood, planks, stairs, slab,
                fence, fenceGate, door, trapdoor, pressurePlate, button, leaves, sapling);
    }

    /** Log and wood blocks, stripped or not. */
    public List<DeferredBlock<Block>> logs() {
        return List.of(log, wood, strippedLog, strippedWood);
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static final class Builder {
        private final String name;
        private MapColor barkColor = MapColor.WOOD;
        private MapColor planksColor = MapColor.WOOD;
        private MapColor leavesColor = MapColor.PLANT;
        /**
         * Defaults used when a setter is skipped: 2.0 hardness and 3.0 resistance for logs, planks
         * and parts, and 3.0 and 3.0 for doors and trapdoors.
         */
        private float logHardness = 2.0F, logResistance = 3.0F;
        private float planksHardness = 2.0F, planksResistance = 3.0F;
        private float partHardness = 2.0F, partResistance = 3.0F;
        private float doorHardness = 3.0F, doorResistance = 3.0F;
        private int leavesLight = 0;
        /**
         * Null means the button is named <name>_button.
         */
        private String buttonId;
        private ResourceKey<ConfiguredFeature<?, ?>> tree;

        private Builder(String name) {
            this.name = name;
        }

        public Builder colors(MapColor bark, MapColor planks, MapColor leaves) {
            this.barkColor = bark;
            this.planksColor = planks;
            this.leavesColor = leaves;
            return this;
        }

        public Builder log(float hardness, float resistance) {
            this.logHardness = hardness;
            this.logResistance = resistance;
            return this;
        }

        public Builder planks(float hardness, float resistance) {
            this.planksHardness = hardness;
            this.planksResistance = resistance;
            return this;
        }

        public Builder parts(float hardness, float resistance) {
            this.partHardness = hardness;
            this.partResistance = resistance;
            return this;
        }

        public Builder door(float hardness, float resistance) {
            this.doorHardness = hardness;
            this.doorResistance = resistance;
            return this;
        }

        public Builder leavesLight(int light) {
            this.leavesLight = light;
            return this;
        }

        /** Registry name to use for the button instead of {@code <name>_button}. */
        public Builder legacyButtonId(String id) {
            this.buttonId = id;
            return this;
        }

        public Builder tree(ResourceKey<ConfiguredFeature<?, ?>> tree) {
            this.tree = tree;
            return this;
        }

        /**
         * Each call builds a new set and registers new types; calling it twice with the same name
         * makes the deferred register reject the duplicate block names.
         */
        public WoodSet register(DeferredRegister.Blocks registry) {
            return new WoodSet(this, registry);
        }
    }
}
