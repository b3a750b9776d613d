// Stand-in for the host: Minecraft's DropExperienceBlock.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;

public class DropExperienceBlock extends Block {
    protected final IntProvider xpRange;

    /**
     * Drops no experience, unlike Minecraft's.
     */
    public DropExperienceBlock(IntProvider xpRange, Properties properties) {
        super(properties);
        this.xpRange = xpRange;
    }
}
