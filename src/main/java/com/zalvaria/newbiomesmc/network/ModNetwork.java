package com.zalvaria.newbiomesmc.network;

import com.zalvaria.newbiomesmc.client.ClientHooks;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Custom packets: the totem activation effect and the End Charge effect cues. Everything here is
 * sent from the server to the client.
 */
public final class ModNetwork {
    /** Protocol version; bump when a payload's wire format changes. */
    private static final String PROTOCOL = "4";

    public static void register(RegisterPayloadHandlersEvent event) {
        // Client and server must register the same PROTOCOL string for these payloads to be
        // accepted.
        PayloadRegistrar registrar = event.registrar(PROTOCOL);
        // Registered only for the server-to-client direction; the handlers call client-only code
        // in ClientHooks.
        registrar.playToClient(TotemActivatedPayload.TYPE, TotemActivatedPayload.STREAM_CODEC, (payload, ctx) -> {
            ClientHooks.showTotemActivation(payload.totem());
        });
        registrar.playToClient(EndChargeFxPayload.TYPE, EndChargeFxPayload.STREAM_CODEC,
                (payload, ctx) -> ClientHooks.endChargeFx(payload.stage()));
    }

    /** Send {@code payload} to a single player. Server logical side only. */
    public static void sendTo(ServerPlayer player, CustomPacketPayload payload) {
        // Reaches only this player, not others nearby.
        PacketDistributor.sendToPlayer(player, payload);
    }

    private ModNetwork() {}
}
