// Stand-in for the host: Minecraft's PickaxeItem.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, Properties properties) { super(tier, properties); }
}
