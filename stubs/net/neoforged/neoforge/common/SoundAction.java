// Stand-in for NeoForge's SoundAction (the host is not available here).
package net.neoforged.neoforge.common;

public record SoundAction(String name) {}
