/*
 * Declares the mod's items in a single deferred item register: materials, foods, the pure honey
 * bucket, spawn eggs, three armor sets built through one helper, two tool sets, and a block item
 * for most entries of the block register. Each item is created by a supplier that runs only when
 * the item registry fires, so suppliers may call get on blocks, fluids and entity types from the
 * other registers. The static block runs after every field initializer above it and adds items
 * named after the blocks, skipping those covered by hand. register attaches the whole set to the
 * mod bus.
 */
package com.zalvaria.newbiomesmc.registry;

import com.zalvaria.newbiomesmc.item.EndChargeItem;
import com.zalvaria.newbiomesmc.item.ModArmorMaterials;
import com.zalvaria.newbiomesmc.item.ModSmithingTemplates;
import com.zalvaria.newbiomesmc.item.ModTiers;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    /**
     * Every entry, including those the static block adds, goes into this one register, so names
     * must stay unique across both; a repeated name makes the register throw.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("new_biomes_mc");

    public static final DeferredItem<Item> RUBY = ITEMS.register("ruby", () -> new Item(new Item.Properties()));
    /**
     * Uses the mod's own item class, so its behavior lives there rather than in properties set
     * here.
     */
    public static final DeferredItem<Item> END_CHARGE = ITEMS.register("end_charge", () -> new EndChargeItem(new Item.Properties().rarity(Rarity.UNCOMMON)));

    // Always rendered with the enchantment glint.
    public static final DeferredItem<Item> INFUSED_DIAMOND = ITEMS.register("infused_diamond", () -> new Item(new Item.Properties()
            .rarity(Rarity.RARE)
            .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));

    /**
     * A method reference works like the lambdas: the template is built only when the register
     * resolves it.
     */
    public static final DeferredItem<Item> RUBY_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("ruby_upgrade_smithing_template", ModSmithingTemplates::rubyUpgrade);

    // Foods.
    public static final DeferredItem<Item> JALAPENO = ITEMS.register("jalapeno", () -> new Item(new Item.Properties()
            .food(new FoodProperties.Builder()
                    .nutrition(4)
                    .saturationModifier(0.5F)
                    .alwaysEdible()
                    .effect(() -> new MobEffectInstance(ModEffects.SPICY, 60, 1), 1.0F)
                    .effect(() -> new MobEffectInstance(MobEffects.POISON, 60, 2), 1.0F)
                    .build())));
    /**
     * Durations are in ticks at 20 per second, so 1200 gives one minute of night vision; amplifier
     * 5 is level VI, and the two false flags mark it not ambient and hide its particles. Without
     * alwaysEdible, it can only be eaten when hungry.
     */
    public static final DeferredItem<Item> MAGIC_BERRYY = ITEMS.register("magic_berryy", () -> new Item(new Item.Properties()
            .food(new FoodProperties.Builder()
                    .nutrition(8)
                    .saturationModifier(0.6F)
                    .effect(() -> new MobEffectInstance(MobEffects.NIGHT_VISION, 1200, 5, false, false), 1.0F)
                    .build())));
    /**
     * One minute of Absorption II with hidden particles; alwaysEdible lets it be eaten even on a
     * full hunger bar.
     */
    public static final DeferredItem<Item> COBALT_BERRY = ITEMS.register("cobalt_berry", () -> new Item(new Item.Properties()
            .food(new FoodProperties.Builder()
                    .nutrition(4)
                    .saturationModifier(0.3F)
                    .alwaysEdible()
                    .effect(() -> new MobEffectInstance(MobEffects.ABSORPTION, 1200, 1, false, false), 1.0F)
                    .build())));

    /**
     * 600 ticks is 30 seconds of the effect at level I, since amplifier 0 is the first level.
     */
    public static final DeferredItem<Item> MINT_LEMON = ITEMS.register("mint_lemon", () -> new Item(new Item.Properties()
            .food(new FoodProperties.Builder()
                    .nutrition(4)
                    .saturationModifier(0.6F)
                    .alwaysEdible()
                    .effect(() -> new MobEffectInstance(ModEffects.FRESHNESS, 600, 0), 1.0F)
                    .build())));
    // Places the mint lemon tree block.
    public static final DeferredItem<Item> MINT_LEMON_SPROUT = ITEMS.register("mint_lemon_sprout",
            () -> new ItemNameBlockItem(ModBlocks.MINT_LEMON_TREE.get(), new Item.Properties()));
    /**
     * 400 ticks gives 20 seconds of the effect; this is the only food here with no alwaysEdible
     * besides the magic berry, so it needs hunger.
     */
    public static final DeferredItem<Item> HONEY_BREAD = ITEMS.register("honey_bread", () -> new Item(new Item.Properties()
            .food(new FoodProperties.Builder()
                    .nutrition(7)
                    .saturationModifier(0.8F)
                    .effect(() -> new MobEffectInstance(ModEffects.SWEET_STICKY, 400, 0), 1.0F)
                    .build())));

    // Edible, and places the frostberry bush block.
    public static final DeferredItem<Item> FROSTBERRY = ITEMS.register("frostberry",
            () -> new ItemNameBlockItem(ModBlocks.FROSTBERRY_BUSH.get(), new Item.Properties()
                    .food(new FoodProperties.Builder()
                            .nutrition(3)
                            .saturationModifier(0.4F)
                            .alwaysEdible()
                            .effect(() -> new MobEffectInstance(ModEffects.FROSTBITE, 600, 0), 1.0F)
                            .build())));
    /**
     * A plain material with no properties beyond the defaults.
     */
    public static final DeferredItem<Item> FROST_SHARD = ITEMS.register("frost_shard", () -> new Item(new Item.Properties()));

    /**
     * The fluid's get runs inside the supplier, so the fluid is only read when items register.
     * Used in crafting, the bucket leaves an empty bucket behind, and it stacks to one.
     */
    public static final DeferredItem<Item> PURE_HONEY_BUCKET = ITEMS.register("pure_honey_bucket", () -> new BucketItem(
            ModFluids.PURE_HONEY.get(),
            new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));

    /**
     * A single-stack item with no behavior of its own here; any effect must come from code that
     * checks for this item.
     */
    public static final DeferredItem<Item> TOTEM_OF_VITALITY = ITEMS.register("totem_of_vitality", () -> new Item(new Item.Properties()
            .stacksTo(1)
            .rarity(Rarity.UNCOMMON)));

    /**
     * Spawn eggs take the entity holder itself, so the entity type is resolved later; the two
     * numbers are the egg's base and spot colors in 0xRRGGBB form.
     */
    public static final DeferredItem<Item> STAR_SPAWN_EGG = ITEMS.register("star_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.STAR, 0xFFFF00, 0xCC9900, new Item.Properties()));
    public static final DeferredItem<Item> IRON_TOTEM_SPAWN_EGG = ITEMS.register("iron_totem_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.IRON_TOTEM, 0xC1C1C1, 0xB00000, new Item.Properties()));
    public static final DeferredItem<Item> MINTLING_SPAWN_EGG = ITEMS.register("mintling_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.MINTLING, 0x7CF2C8, 0xF5F27A, new Item.Properties()));
    public static final DeferredItem<Item> GIANT_BUMBLEBEE_SPAWN_EGG = ITEMS.register("giant_bumblebee_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.GIANT_BUMBLEBEE, 0xF2B233, 0x2A1E12, new Item.Properties()));
    public static final DeferredItem<Item> CRYSTAL_FOX_SPAWN_EGG = ITEMS.register("crystal_fox_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.CRYSTAL_FOX, 0xDDF6FF, 0x6FC8F0, new Item.Properties()));
    public static final DeferredItem<Item> ALBINO_ENDERMAN_SPAWN_EGG = ITEMS.register("albino_enderman_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.ALBINO_ENDERMAN, 0xEEEAF0, 0xD0141E, new Item.Properties()));

    // Ruby armor.
    public static final DeferredItem<Item> RUBY_ARMOR_HELMET = armor("ruby_armor_helmet", ModArmorMaterials.RUBY, ArmorItem.Type.HELMET, 35, false);
    /**
     * Each armor line goes through the armor helper, which builds the item only when the register
     * resolves it.
     */
    public static final DeferredItem<Item> RUBY_ARMOR_CHESTPLATE = armor("ruby_armor_chestplate", ModArmorMaterials.RUBY, ArmorItem.Type.CHESTPLATE, 35, false);
    public static final DeferredItem<Item> RUBY_ARMOR_LEGGINGS = armor("ruby_armor_leggings", ModArmorMaterials.RUBY, ArmorItem.Type.LEGGINGS, 35, false);
    public static final DeferredItem<Item> RUBY_ARMOR_BOOTS = armor("ruby_armor_boots", ModArmorMaterials.RUBY, ArmorItem.Type.BOOTS, 35, false);

    // Bloody armor, fire resistant.
    public static final DeferredItem<Item> BLOODY_HELMET = armor("bloody_helmet", ModArmorMaterials.BLOODY, ArmorItem.Type.HELMET, 45, true);
    /**
     * Factor 45 against ruby's 35 gives longer-lasting pieces; the true flag adds fire resistance.
     */
    public static final DeferredItem<Item> BLOODY_CHESTPLATE = armor("bloody_chestplate", ModArmorMaterials.BLOODY, ArmorItem.Type.CHESTPLATE, 45, true);
    public static final DeferredItem<Item> BLOODY_LEGGINGS = armor("bloody_leggings", ModArmorMaterials.BLOODY, ArmorItem.Type.LEGGINGS, 45, true);
    public static final DeferredItem<Item> BLOODY_BOOTS = armor("bloody_boots", ModArmorMaterials.BLOODY, ArmorItem.Type.BOOTS, 45, true);

    // End-charge bloody armor, fire resistant.
    public static final DeferredItem<Item> END_CHARGE_BLOODY_HELMET = armor("end_charge_bloody_helmet", ModArmorMaterials.END_CHARGE_BLOODY, ArmorItem.Type.HELMET, 45, true);
    /**
     * Same factor and fire resistance as the bloody set; only the armor material differs.
     */
    public static final DeferredItem<Item> END_CHARGE_BLOODY_CHESTPLATE = armor("end_charge_bloody_chestplate", ModArmorMaterials.END_CHARGE_BLOODY, ArmorItem.Type.CHESTPLATE, 45, true);
    public static final DeferredItem<Item> END_CHARGE_BLOODY_LEGGINGS = armor("end_charge_bloody_leggings", ModArmorMaterials.END_CHARGE_BLOODY, ArmorItem.Type.LEGGINGS, 45, true);
    public static final DeferredItem<Item> END_CHARGE_BLOODY_BOOTS = armor("end_charge_bloody_boots", ModArmorMaterials.END_CHARGE_BLOODY, ArmorItem.Type.BOOTS, 45, true);

    // Ruby tools.
    public static final DeferredItem<Item> RUBY_SWORD = ITEMS.register("ruby_sword",
            () -> new SwordItem(ModTiers.RUBY, new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.RUBY, 3, -2.4F))));
    /**
     * The two numbers add to the tier's damage and to the base attack speed of 4; here 4 - 2.8
     * gives 1.2 swings per second, and the sword's -2.4 gives 1.6.
     */
    public static final DeferredItem<Item> RUBY_PICKAXE = ITEMS.register("ruby_pickaxe",
            () -> new PickaxeItem(ModTiers.RUBY, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.RUBY, 1.0F, -2.8F))));
    /**
     * An axe's 5.0 bonus hits hard but slowly: 4 - 3.0 leaves one swing per second.
     */
    public static final DeferredItem<Item> RUBY_AXE = ITEMS.register("ruby_axe",
            () -> new AxeItem(ModTiers.RUBY, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.RUBY, 5.0F, -3.0F))));
    /**
     * A negative bonus lowers the shovel's damage below the tier's base.
     */
    public static final DeferredItem<Item> RUBY_SHOVEL = ITEMS.register("ruby_shovel",
            () -> new ShovelItem(ModTiers.RUBY, new Item.Properties().attributes(DiggerItem.createAttributes(ModTiers.RUBY, -1.5F, -3.0F))));

    // Bloody tools, fire resistant.
    public static final DeferredItem<Item> BLOODY_SWORD = ITEMS.register("bloody_sword",
            () -> new SwordItem(ModTiers.BLOODY, new Item.Properties().fireResistant()
                    .attributes(SwordItem.createAttributes(ModTiers.BLOODY, 5, -2.4F))));
    /**
     * fireResistant keeps the dropped item from burning in fire or lava, as for every bloody tool.
     */
    public static final DeferredItem<Item> BLOODY_PICKAXE = ITEMS.register("bloody_pickaxe",
            () -> new PickaxeItem(ModTiers.BLOODY, new Item.Properties().fireResistant()
                    .attributes(DiggerItem.createAttributes(ModTiers.BLOODY, 1.0F, -2.8F))));
    /**
     * Same speed as the ruby axe, but the bonus is 8.0 instead of 5.0; likewise the bloody sword
     * gets 5 against ruby's 3.
     */
    public static final DeferredItem<Item> BLOODY_AXE = ITEMS.register("bloody_axe",
            () -> new AxeItem(ModTiers.BLOODY, new Item.Properties().fireResistant()
                    .attributes(DiggerItem.createAttributes(ModTiers.BLOODY, 8.0F, -3.0F))));
    /**
     * A smaller penalty than the ruby shovel's -1.5, so it deals slightly more damage.
     */
    public static final DeferredItem<Item> BLOODY_SHOVEL = ITEMS.register("bloody_shovel",
            () -> new ShovelItem(ModTiers.BLOODY, new Item.Properties().fireResistant()
                    .attributes(DiggerItem.createAttributes(ModTiers.BLOODY, -1.0F, -3.0F))));

    /**
     * Shared by all three armor sets, so a change to durability or fire handling reaches every
     * piece.
     */
    private static DeferredItem<Item> armor(String name, Holder<ArmorMaterial> material,
                                            ArmorItem.Type type, int durabilityFactor, boolean fireResistant) {
        // Durability scales with the piece type; optionally immune to fire and lava.
        return ITEMS.register(name, () -> {
            // getDurability multiplies the factor by the piece's base value (helmet 11, chestplate
            // 16, leggings 15, boots 13), so a ruby chestplate at 35 gets 560 and a bloody helmet
            // at 45 gets 495.
            Item.Properties properties = new Item.Properties().durability(type.getDurability(durabilityFactor));
            // fireResistant changes this builder in place, so its return value can be ignored.
            if (fireResistant) {
                properties.fireResistant();
            }
            return new ArmorItem(material, type, properties);
        });
    }

    // Every remaining block gets a like-named item; doors get a double-high block item.
    static {
        // Touching ModBlocks.BLOCKS initializes ModBlocks first, so all of its statically declared
        // blocks are listed; a block added to that register after this loop runs gets no item.
        for (DeferredHolder<Block, ? extends Block> block : ModBlocks.BLOCKS.getEntries()) {
            // The item takes the block's id path, so each block item shares its block's name.
            String path = block.getId().getPath();
            // No items for potted variants, the fluid block, or the blocks that
            // the mint lemon sprout and the frostberry already place.
            if (path.startsWith("potted_") || path.equals("pure_honey") || path.equals("mint_lemon_tree") || path.equals("frostberry_bush")) {
                continue;
            }
            // Each lambda captures its own loop holder, and block.get() runs only when items
            // register, after the blocks exist. A DoubleHighBlockItem places both halves of a
            // door, while any other block gets a plain BlockItem.
            ITEMS.register(path, () -> block.get() instanceof DoorBlock
                    ? new DoubleHighBlockItem(block.get(), new Item.Properties())
                    : new BlockItem(block.get(), new Item.Properties()));
        }
    }

    private ModItems() {
    }

    /**
     * Call this once with the mod bus; the static block has already filled ITEMS by the time this
     * method runs.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
