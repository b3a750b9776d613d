// Stand-in for the host: Minecraft's Style.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

/** Stand-in: keeps the formats applied, in order (the host keeps a colour and flags instead). */
public record Style(List<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(List.of());

    public Style applyFormats(ChatFormatting... added) {
        List<ChatFormatting> all = new ArrayList<>(formats);
        all.addAll(List.of(added));
        return new Style(List.copyOf(all));
    }
}
