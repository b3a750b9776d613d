// Stand-in for the host: Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> LOGS_THAT_BURN = create("logs_that_burn");
    public static final TagKey<Item> PLANKS = create("planks");
    public static final TagKey<Item> WOODEN_STAIRS = create("wooden_stairs");
    public static final TagKey<Item> WOODEN_SLABS = create("wooden_slabs");
    public static final TagKey<Item> WOODEN_FENCES = create("wooden_fences");
    public static final TagKey<Item> FENCE_GATES = create("fence_gates");
    public static final TagKey<Item> WOODEN_DOORS = create("wooden_doors");
    public static final TagKey<Item> WOODEN_TRAPDOORS = create("wooden_trapdoors");
    public static final TagKey<Item> WOODEN_BUTTONS = create("wooden_buttons");
    public static final TagKey<Item> WOODEN_PRESSURE_PLATES = create("wooden_pressure_plates");
    public static final TagKey<Item> LEAVES = create("leaves");
    public static final TagKey<Item> SAPLINGS = create("saplings");
    public static final TagKey<Item> SWORDS = create("swords");
    public static final TagKey<Item> PICKAXES = create("pickaxes");
    public static final TagKey<Item> AXES = create("axes");
    public static final TagKey<Item> SHOVELS = create("shovels");
    public static final TagKey<Item> HEAD_ARMOR = create("head_armor");
    public static final TagKey<Item> CHEST_ARMOR = create("chest_armor");
    public static final TagKey<Item> LEG_ARMOR = create("leg_armor");
    public static final TagKey<Item> FOOT_ARMOR = create("foot_armor");

    private static TagKey<Item> create(String path) {
        return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(path));
    }
}
