// Stand-in for Minecraft's TooltipFlag (the host is not available here): only what this mod calls.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false, ADVANCED = () -> true;

    boolean isAdvanced();
}
