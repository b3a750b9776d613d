// Stand-in for Minecraft's PickaxeItem (the host is not available here): only what this mod calls.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, Properties properties) { super(tier, properties); }
}
