// Stand-in for the host: Minecraft's FoodProperties.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Lacks the usingConvertsTo component Minecraft's record has.
 */
public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds, List<PossibleEffect> effects) {
    public int eatDurationTicks() { return (int) (eatSeconds * 20); }

    public record PossibleEffect(Supplier<MobEffectInstance> effectSupplier, float probability) {
        public MobEffectInstance effect() { return effectSupplier.get(); }
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier, eatSeconds = 1.6F;
        private boolean alwaysEdible;
        private final List<PossibleEffect> effects = new ArrayList<>();

        public Builder nutrition(int n) { nutrition = n; return this; }
        public Builder saturationModifier(float m) { saturationModifier = m; return this; }
        public Builder alwaysEdible() { alwaysEdible = true; return this; }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(new PossibleEffect(effect, probability));
            return this;
        }

        // Saturation is nutrition × modifier × 2, as the game counts it.
        public FoodProperties build() {
            return new FoodProperties(nutrition, nutrition * saturationModifier * 2, alwaysEdible, eatSeconds, List.copyOf(effects));
        }
    }
}
