// Stand-in for the host: Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/** How a player's right-click reaches items and blocks. */
public class ServerPlayerGameMode {
    protected final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    /** An item on cooldown does nothing; RightClickItem (cancelled: its result); else the item's use. */
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (player.getCooldowns().isOnCooldown(stack.getItem())) return InteractionResult.PASS;
        var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
        if (event.isCanceled()) return event.getCancellationResult();
        InteractionResultHolder<ItemStack> result = stack.use(level, player, hand);
        if (result.getObject() != stack) player.setItemInHand(hand, result.getObject());
        return result.getResult();
    }

    /** Breaks the block; outside creative its loot drops there. */
    public boolean destroyBlock(BlockPos pos) { return player.level().destroyBlock(pos, !player.getAbilities().instabuild); }

    /** RightClickBlock (cancelled: its result); then the block's use; then the item's useOn. */
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.getBlockPos(), hit));
        if (event.isCanceled()) return event.getCancellationResult();
        // Unlike Minecraft, no spectator, sneaking or cooldown check runs here and the block's
        // useItemOn is never tried; useWithoutItem runs for either hand.
        InteractionResult result = level.getBlockState(hit.getBlockPos()).useWithoutItem(level, player, hit);
        return result.consumesAction() || stack.isEmpty() ? result : stack.useOn(new UseOnContext(player, hand, hit));
    }
}
