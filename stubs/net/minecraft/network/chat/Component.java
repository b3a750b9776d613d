// Stand-in for the host: Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {
    /** The literal text, or the translation key (no language is loaded). */
    String getString();
    Style getStyle();
    static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
