// Stand-in for Minecraft's DamageType (the host is not available here): only what this mod calls.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
