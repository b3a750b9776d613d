// Stand-in for Minecraft's DropExperienceBlock (the host is not available here).
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.IntProvider;

public class DropExperienceBlock extends Block {
    protected final IntProvider xpRange;

    public DropExperienceBlock(IntProvider xpRange, Properties properties) {
        super(properties);
        this.xpRange = xpRange;
    }
}
