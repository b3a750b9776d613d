// Stand-in for the host: Minecraft's Pig.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createMobAttributes().add(Attributes.MAX_HEALTH, 10.0).add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    /**
     * Always false here, unlike Minecraft, where pigs take carrots, potatoes and beetroot.
     */
    @Override
    public boolean isFood(ItemStack stack) { return false; }

    @Override
    public Pig getBreedOffspring(ServerLevel level, AgeableMob partner) { return EntityType.PIG.create(level); }
}
