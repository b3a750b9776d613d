// Stand-in for the host: Minecraft's FireBlock.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.BlockState;

public class FireBlock extends Block {
    private final Map<Block, Integer> igniteOdds = new HashMap<>(), burnOdds = new HashMap<>();

    /**
     * No age property or spreading, unlike Minecraft's fire.
     */
    public FireBlock(Properties properties) { super(properties); }

    public void setFlammable(Block block, int encouragement, int flammability) {
        igniteOdds.put(block, encouragement);
        burnOdds.put(block, flammability);
    }

    public int getBurnOdds(BlockState state) { return burnOdds.getOrDefault(state.getBlock(), 0); }

}
