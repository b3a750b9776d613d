// Stand-in for the host: Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import java.util.*;

/** A player's connection: it only records what is sent to the player. */
public class ServerGamePacketListenerImpl {
    /** Stand-in: every packet and payload sent, in order. */
    public final List<Object> sent = new ArrayList<>();
    /**
     * Only records the packet; unlike Minecraft, nothing goes to a client.
     */
    public void send(Object packet) { sent.add(packet); }
}
