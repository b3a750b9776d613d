// Stand-in for Minecraft's LootContextParamSet (the host is not available here): named by the table type it gives.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String type) {
}
