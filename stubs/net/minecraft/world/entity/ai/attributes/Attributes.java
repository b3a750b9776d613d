// Stand-in for the host: Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> ARMOR = register("armor", 0.0), ARMOR_TOUGHNESS = register("armor_toughness", 0.0),
            ATTACK_DAMAGE = register("attack_damage", 2.0), ATTACK_KNOCKBACK = register("attack_knockback", 0.0),
            ATTACK_SPEED = register("attack_speed", 4.0), FLYING_SPEED = register("flying_speed", 0.4),
            FOLLOW_RANGE = register("follow_range", 32.0), KNOCKBACK_RESISTANCE = register("knockback_resistance", 0.0),
            MAX_HEALTH = register("max_health", 20.0), MOVEMENT_SPEED = register("movement_speed", 0.7);

    // Not put in a registry: nothing here looks attributes up by name.
    private static Holder<Attribute> register(String name, double defaultValue) {
        // Plain Attributes with no range, so unlike Minecraft's RangedAttribute nothing clamps
        // their values.
        return Holder.direct(new Attribute("attribute.name.generic." + name, defaultValue));
    }
}
