// Stand-in for the host: Minecraft's SmithingTemplateItem.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SmithingTemplateItem extends Item {
    private final List<Component> texts; // the slot icons are the client's business

    public SmithingTemplateItem(Component appliesTo, Component ingredients, Component title, Component baseSlot,
            Component additionsSlot, List<ResourceLocation> baseIcons, List<ResourceLocation> additionsIcons) {
        super(new Properties());
        texts = List.of(title, appliesTo, ingredients, baseSlot, additionsSlot);
    }

    // The tooltip shows the title, what it applies to and its ingredients.
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> lines, TooltipFlag flag) {
        // Only these three lines, unlike Minecraft, which adds a blank line and headings between
        // them.
        lines.addAll(texts.subList(0, 3));
    }
}
