// Stand-in for the host: NeoForge's DeferredSpawnEggItem.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;

public class DeferredSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type; // colours are the client's business

    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int background, int highlight, Properties p) {
        super(p);
        this.type = type;
    }

    public EntityType<?> getType(ItemStack stack) { return type.get(); }

    /** Spawns the mob against the clicked face (above it, for a top face) and uses up one egg. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        // A click on a spawner does not change the spawner's mob here, unlike vanilla's spawn egg,
        // which changes it instead of spawning one.
        if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        ItemStack stack = context.getItemInHand();
        var pos = context.getClickedPos().relative(context.getClickedFace());
        if (getType(stack).spawn(level, stack, context.getPlayer(), pos, MobSpawnType.SPAWN_EGG, true, false) != null) {
            stack.consume(1, context.getPlayer());
        }
        return InteractionResult.CONSUME;
    }
}
