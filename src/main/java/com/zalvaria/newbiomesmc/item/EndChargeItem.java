package com.zalvaria.newbiomesmc.item;

import com.zalvaria.newbiomesmc.entity.DimensionalRiftEntity;
import com.zalvaria.newbiomesmc.registry.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * The End Charge: hold use to gather power over a {@value CHARGE_TICKS}-tick channel. Completing the
 * channel collapses the rift, starts a cooldown and consumes one charge. Releasing early fizzles it:
 * no cooldown, nothing consumed.
 * <p>
 * The rift itself is handled server-side by {@link DimensionalRiftEntity}; it opens as soon as the
 * channel begins.
 */
public class EndChargeItem extends Item {

    /** Ticks to hold for a full charge. */
    public static final int CHARGE_TICKS = 50;
    /** Cooldown after a successful charge. */
    public static final int COOLDOWN_TICKS = 100;

    public EndChargeItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The rift and the sound are server-only, but the client still starts using the item below
        // so the channel runs on both sides.
        if (level instanceof ServerLevel serverLevel) {
            DimensionalRiftEntity.open(serverLevel, player);
            // Null source player: everyone nearby hears it, the charger included.
            level.playSound(null, player.getX(), player.getY(), player.getZ(), ModSounds.END_CHARGE_OPEN.get(),
                    SoundSource.PLAYERS, 1.0F, 0.9F + level.getRandom().nextFloat() * 0.2F);
        }
        // After CHARGE_TICKS of holding, finishUsingItem runs; letting go earlier runs
        // releaseUsing instead.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return CHARGE_TICKS;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.NONE; // no item pose while charging
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Stat, cooldown and consumption happen only when the collapse returns true. Otherwise the
        // stack comes back unchanged and no cooldown starts.
        if (entity instanceof ServerPlayer player && DimensionalRiftEntity.collapse(player)) {
            player.awardStat(Stats.ITEM_USED.get(this));
            player.getCooldowns().addCooldown(this, COOLDOWN_TICKS);
            // Creative players keep the charge; consume skips them.
            stack.consume(1, player);
        }
        return stack;
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Released before the charge completed: the rift dissipates.
        if (entity instanceof ServerPlayer player) {
            // Runs only on release before the full duration; a completed channel goes through
            // finishUsingItem.
            DimensionalRiftEntity.fizzle(player);
        }
    }

    /** True while {@code entity} is using an End Charge. */
    public static boolean isCharging(LivingEntity entity) {
        return entity.isUsingItem() && entity.getUseItem().getItem() instanceof EndChargeItem;
    }

    /** Charge progress in {@code [0,1]}; 0 when not charging. */
    public static float chargeProgress(LivingEntity entity, float partialTick) {
        if (!isCharging(entity)) {
            return 0f;
        }
        // Example: 25 ticks plus 0.5 partial gives 25.5 / 50 = 0.51. Past 50 ticks, min holds the
        // result at 1.
        return Math.min(1f, (entity.getTicksUsingItem() + partialTick) / CHARGE_TICKS);
    }
}
