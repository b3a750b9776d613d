// Stand-in for the host: Minecraft's LootContextParamSet.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String type) {
}
