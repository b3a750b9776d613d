/*
 * Registers three armor materials through one deferred register. Each field calls register, which
 * packs the four defence values into an EnumMap and defers building the ArmorMaterial to a
 * supplier run when the register fires. The repair ingredient is a supplier too, so mod items are
 * not read while this class is set up.
 */
package com.zalvaria.newbiomesmc.item;

import com.zalvaria.newbiomesmc.NewBiomesMC;
import com.zalvaria.newbiomesmc.registry.ModItems;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Armor materials, in line with {@link ModTiers}: ruby is about diamond, bloody above netherite,
 * end-charged bloody above bloody. Each texture is textures/models/armor/&lt;name&gt;_layer_1/2.png.
 */
public final class ModArmorMaterials {
    /**
     * Must be declared before the materials, because their initializers call register, which uses
     * this field; a later declaration would leave it null at that point.
     */
    public static final DeferredRegister<ArmorMaterial> MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "new_biomes_mc");

    // Defence per piece: helmet, chestplate, leggings, boots (diamond is 3, 8, 6, 3).
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> RUBY = register("ruby",
            3, 8, 6, 3, 11, SoundEvents.ARMOR_EQUIP_DIAMOND, 2.0F, 0.0F,
            () -> Ingredient.of(ModItems.RUBY.get()));
    /**
     * Full-set armor totals: ruby 3+8+6+3 = 20, as diamond; bloody 4+9+7+4 = 24; end-charged
     * 5+10+8+5 = 28. The knockback resistance figure applies to each piece.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> BLOODY = register("bloody",
            4, 9, 7, 4, 20, SoundEvents.ARMOR_EQUIP_NETHERITE, 4.0F, 0.15F,
            () -> Ingredient.of(Items.NETHERITE_INGOT));
    /**
     * Repaired with the infused diamond, where bloody takes a netherite ingot.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> END_CHARGE_BLOODY = register("end_charge_bloody",
            5, 10, 8, 5, 22, SoundEvents.ARMOR_EQUIP_NETHERITE, 5.0F, 0.2F,
            () -> Ingredient.of(ModItems.INFUSED_DIAMOND.get()));

    private static DeferredHolder<ArmorMaterial, ArmorMaterial> register(String name,
            int helmet, int chestplate, int leggings, int boots, int enchantability,
            Holder<SoundEvent> equipSound, float toughness, float knockbackResistance,
            Supplier<Ingredient> repair) {
        // Keyed by ArmorItem.Type; only the four types put here get a defence value.
        EnumMap<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
        defense.put(ArmorItem.Type.HELMET, helmet);
        defense.put(ArmorItem.Type.CHESTPLATE, chestplate);
        defense.put(ArmorItem.Type.LEGGINGS, leggings);
        defense.put(ArmorItem.Type.BOOTS, boots);
        // The lambda captures the map and arguments. The one layer takes the material name as its
        // texture id, so the name must match the texture files.
        return MATERIALS.register(name, () -> new ArmorMaterial(defense, enchantability, equipSound, repair,
                List.of(new ArmorMaterial.Layer(NewBiomesMC.id(name))), toughness, knockbackResistance));
    }

    private ModArmorMaterials() {}
}
