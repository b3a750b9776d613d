// Stand-in for the host: Minecraft's BucketItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;

public class BucketItem extends Item {
    public final Fluid content;

    public BucketItem(Fluid content, Properties properties) {
        super(properties);
        this.content = content;
    }

    public Fluid getFluid() { return content; }

    /** Pours into the spot before the first block within 5 blocks of the look; creative keeps the full bucket. */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        Vec3 eye = player.getEyePosition(), look = player.getLookAngle();
        // Steps 0.01 blocks out to 5, unlike Minecraft's ray trace to the player's reach; it never
        // picks up fluid either.
        for (double d = 0; d < 5; d += 0.01) {
            Vec3 p = eye.add(look.scale(d)), next = p.add(look.scale(0.01));
            if (level.getBlockState(BlockPos.containing(next.x, next.y, next.z)).isAir()) continue;
            level.setBlock(BlockPos.containing(p.x, p.y, p.z), content.defaultFluidState().createLegacyBlock(), Block.UPDATE_ALL);
            return new InteractionResultHolder<>(InteractionResult.sidedSuccess(level.isClientSide()),
                    player.getAbilities().instabuild ? stack : new ItemStack(Items.BUCKET));
        }
        return InteractionResultHolder.pass(stack);
    }
}
