// Stand-in for the host: Minecraft's ArmorItem.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {
    private final Holder<ArmorMaterial> material; // read lazily: armor materials register after items
    private final Type type;

    /**
     * Unlike Minecraft's, no armor or toughness modifiers are built from the material.
     */
    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public Holder<ArmorMaterial> getMaterial() { return material; }
    public Type getType() { return type; }

    public enum Type {
        HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13);

        private final int base;

        Type(int base) { this.base = base; }

        public int getDurability(int factor) { return base * factor; }
    }
}
