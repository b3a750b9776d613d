// Stand-in for the host: Minecraft's ClientboundGameEventPacket.
package net.minecraft.network.protocol.game;

public record ClientboundGameEventPacket(Type event, float param) {
    public static final Type NO_RESPAWN_BLOCK_AVAILABLE = new Type(0);

    public record Type(int id) {}
}
