// Stand-in for the host: Minecraft's ShovelItem.
package net.minecraft.world.item;

/**
 * No useOn here, unlike Minecraft's ShovelItem, which flattens grass and similar blocks into
 * paths.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, Properties properties) { super(tier, properties); }
}
