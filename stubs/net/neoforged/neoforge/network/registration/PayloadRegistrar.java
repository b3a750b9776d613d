// Stand-in for the host: NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    /** Stand-in: a client-bound payload's codec and handler. */
    public record ClientPayload<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
    private static final Map<CustomPacketPayload.Type<?>, ClientPayload<?>> TO_CLIENT = new HashMap<>();
    /**
     * The version is stored but never read, whereas NeoForge compares it when the two sides
     * negotiate their channels.
     */
    private final String version;
    public PayloadRegistrar(String version) { this.version = version; }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        TO_CLIENT.put(type, new ClientPayload<>(codec, handler));
        return this;
    }

    /** Stand-in: what was registered for a client-bound payload type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> ClientPayload<T> clientPayload(CustomPacketPayload.Type<T> type) {
        return (ClientPayload<T>) TO_CLIENT.get(type);
    }
}
