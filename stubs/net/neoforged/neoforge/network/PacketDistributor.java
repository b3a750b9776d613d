// Stand-in for the host: NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import standin.Launch;

public final class PacketDistributor {
    /** Records each payload on the player's connection; on a client launch it also goes through its codec to the client handler. */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... more) {
        deliver(player, payload);
        for (CustomPacketPayload p : more) deliver(player, p);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(ServerPlayer player, CustomPacketPayload payload) {
        player.connection.send(payload);
        if (!Launch.isClient()) return;
        PayloadRegistrar.ClientPayload<T> registered = PayloadRegistrar.clientPayload((CustomPacketPayload.Type<T>) payload.type());
        if (registered == null) throw new IllegalStateException("Unregistered payload: " + payload.type().id());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), Launch.registryAccess());
        registered.codec().encode(buf, (T) payload);
        // The client handler runs at once on this thread with an empty context, whereas NeoForge
        // sends the payload over the connection.
        registered.handler().handle(registered.codec().decode(buf), new IPayloadContext() {});
    }
}
