// Stand-in for the host: Minecraft's LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
    public static final LootContextParamSet ENTITY = new LootContextParamSet("minecraft:entity");
}
