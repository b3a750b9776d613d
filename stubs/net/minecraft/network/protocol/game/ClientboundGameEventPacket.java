// Stand-in for Minecraft's ClientboundGameEventPacket (the host is not available here): only what this mod calls.
package net.minecraft.network.protocol.game;

public record ClientboundGameEventPacket(Type event, float param) {
    public static final Type NO_RESPAWN_BLOCK_AVAILABLE = new Type(0);

    public record Type(int id) {}
}
