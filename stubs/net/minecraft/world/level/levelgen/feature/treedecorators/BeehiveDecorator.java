// Stand-in for Minecraft's BeehiveDecorator.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public record BeehiveDecorator(float probability) {}
