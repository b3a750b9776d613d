// Stand-in for the host: Minecraft's MobEffect.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final Map<Holder<Attribute>, AttributeModifier> modifiers = new LinkedHashMap<>();

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory getCategory() { return category; }
    public int getColor() { return color; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
        return "effect." + id.getNamespace() + "." + id.getPath();
    }

    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(id, amount, operation));
        return this;
    }

    /** Each amount counts once per level (amplifier + 1); attributes the entity lacks are skipped. */
    public void addAttributeModifiers(AttributeMap map, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            AttributeInstance instance = map.getInstance(attribute);
            // Minecraft first removes any modifier with this id and adds the new one as permanent;
            // this stub adds a transient one without removing.
            if (instance != null) instance.addTransientModifier(new AttributeModifier(m.id(), m.amount() * (amplifier + 1), m.operation()));
        });
    }

    public void removeAttributeModifiers(AttributeMap map) {
        modifiers.forEach((attribute, m) -> {
            AttributeInstance instance = map.getInstance(attribute);
            if (instance != null) instance.removeModifier(m.id());
        });
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }

    /** False removes the effect. */
    public boolean applyEffectTick(LivingEntity entity, int amplifier) { return true; }
}
