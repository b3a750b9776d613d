// Stand-in for the host: Minecraft's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private Style style = Style.EMPTY;

    MutableComponent(String text) { this.text = text; }

    public MutableComponent withStyle(ChatFormatting... formats) {
        style = style.applyFormats(formats);
        return this;
    }

    public String getString() { return text; }
    public Style getStyle() { return style; }
    /**
     * Gives the bare text here; Minecraft's toString prints a debug form of the contents instead.
     */
    @Override
    public String toString() { return text; }
}
