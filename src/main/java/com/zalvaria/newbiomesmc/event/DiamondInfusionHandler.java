package com.zalvaria.newbiomesmc.event;

import com.zalvaria.newbiomesmc.entity.InfusingDiamondEntity;
import com.zalvaria.newbiomesmc.registry.ModEntities;
import com.zalvaria.newbiomesmc.registry.ModSounds;

import java.util.Optional;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.jetbrains.annotations.Nullable;

/**
 * Right-clicking an Enchanted Book while looking at a dropped diamond infuses it: one diamond
 * from the stack is replaced by an Infusing Diamond entity and a sound plays. Outside creative
 * mode one Enchanted Book is consumed and the player gets a plain Book back.
 */
@EventBusSubscriber(modid = "new_biomes_mc")
public final class DiamondInfusionHandler {

    private DiamondInfusionHandler() {}

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Cancelling with a success result suppresses the book's normal use. sidedSuccess gives
        // SUCCESS on the client, which swings the arm, and CONSUME on the server.
        if (tryInfuse(event.getEntity(), event.getHand())) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.sidedSuccess(event.getLevel().isClientSide()));
        }
    }

    // Right-clicking while a block is targeted fires this event instead of RightClickItem.
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // This event has its own cancel, so the targeted block is not used as well.
        if (tryInfuse(event.getEntity(), event.getHand())) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.sidedSuccess(event.getLevel().isClientSide()));
        }
    }

    private static boolean tryInfuse(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        if (!held.is(Items.ENCHANTED_BOOK) || player.isSpectator()) return false;

        ItemEntity target = diamondInSight(player);
        if (target == null) return false;
        // The client reports success without changing anything, so both sides cancel the event the
        // same way.
        if (player.level().isClientSide()) return true; // do the real work on the server

        // Spawn the infusing entity where the diamond lies and take one diamond from the stack.
        InfusingDiamondEntity infusing = new InfusingDiamondEntity(ModEntities.INFUSING_DIAMOND.get(), player.level());
        infusing.moveTo(target.getX(), target.getY(), target.getZ(), player.getYRot(), 0.0f);
        player.level().addFreshEntity(infusing);

        // Shrinking a copy and writing it back with setItem updates the entity's stored stack.
        // When the last diamond goes, the entity is discarded instead.
        ItemStack leftover = target.getItem().copy();
        leftover.shrink(1);
        if (leftover.isEmpty()) target.discard();
        else target.setItem(leftover);

        if (!player.getAbilities().instabuild) {
            held.shrink(1);
            ItemStack book = new ItemStack(Items.BOOK);
            // When the last book is spent, the plain Book takes the emptied hand slot. Otherwise
            // it goes to the inventory, or is dropped when the inventory is full.
            if (held.isEmpty()) {
                player.setItemInHand(hand, book);
            } else if (!player.getInventory().add(book)) {
                player.drop(book, false);
            }
        }

        // A null player sends the sound to everyone nearby, including this player. The target's
        // coordinates are still readable after discard.
        player.level().playSound(null, target.getX(), target.getY(), target.getZ(),
                ModSounds.INFUSED_DIAMOND_INFUSE.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
        return true;
    }

    /** Nearest visible dropped-diamond entity along the player's look ray, or null. */
    @Nullable
    private static ItemEntity diamondInSight(Player player) {
        Vec3 eye = player.getEyePosition();
        // The ray spans the block interaction range; with a range of 4.5 it ends 4.5 blocks from
        // the eye.
        Vec3 to = eye.add(player.getViewVector(1.0f).scale(player.blockInteractionRange()));
        // The wide box only narrows the candidate list. Each item's box is enlarged by 0.3 so
        // small items are easier to hit.
        AABB search = new AABB(eye, to).inflate(1.0);

        ItemEntity best = null;
        double bestDistance = Double.MAX_VALUE;
        for (ItemEntity item : player.level().getEntitiesOfClass(ItemEntity.class, search,
                e -> e.getItem().is(Items.DIAMOND))) {
            Optional<Vec3> hit = item.getBoundingBox().inflate(0.3).clip(eye, to);
            if (hit.isPresent() && player.hasLineOfSight(item)) {
                // Squared distances are enough to pick the nearest hit point.
                double distance = eye.distanceToSqr(hit.get());
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = item;
                }
            }
        }
        return best;
    }
}
