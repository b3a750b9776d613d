// Stand-in for the host: NeoForge's SoundAction.
package net.neoforged.neoforge.common;

public record SoundAction(String name) {}
