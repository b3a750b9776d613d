// Stand-in for the host: Minecraft's DiggerItem.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public class DiggerItem extends TieredItem {
    public DiggerItem(Tier tier, Properties properties) { super(tier, properties); }

    // Totals as the holder gets them: base damage 1 plus the tier's bonus, base speed 4.
    public static ItemAttributeModifiers createAttributes(Tier tier, float damage, float speed) {
        return new ItemAttributeModifiers(1 + tier.getAttackDamageBonus() + damage, 4 + speed);
    }
}
