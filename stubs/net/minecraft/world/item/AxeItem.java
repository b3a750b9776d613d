// Stand-in for the host: Minecraft's AxeItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, Properties properties) { super(tier, properties); }

    /** Strips the clicked block when the block names a stripped state. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        var level = context.getLevel();
        BlockState state = level.getBlockState(context.getClickedPos());
        BlockState stripped = state.getToolModifiedState(context, ItemAbilities.AXE_STRIP, false);
        if (stripped == null) return InteractionResult.PASS;
        // No sound and no axe damage here, unlike Minecraft, which also scrapes and unwaxes
        // copper.
        level.setBlock(context.getClickedPos(), stripped, Block.UPDATE_ALL);
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
