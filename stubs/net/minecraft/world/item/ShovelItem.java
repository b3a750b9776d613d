// Stand-in for Minecraft's ShovelItem (the host is not available here): only what this mod calls.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, Properties properties) { super(tier, properties); }
}
