// Stand-in for Minecraft's DoubleBlockHalf (the host is not available here).
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf { UPPER, LOWER }
