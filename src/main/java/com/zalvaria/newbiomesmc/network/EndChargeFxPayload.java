package com.zalvaria.newbiomesmc.network;

import com.zalvaria.newbiomesmc.NewBiomesMC;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Server -> client cue for the {@link com.zalvaria.newbiomesmc.entity.DimensionalRiftEntity} effects.
 * Stages are plain ints, sent as a var-int.
 */
public record EndChargeFxPayload(int stage) implements CustomPacketPayload {
    /** The rift collapsed. */
    public static final int COLLAPSE = 0;
    /** The arrival stage. */
    public static final int ARRIVE = 1;

    /**
     * This id names the packet channel, so it must be the same on client and server.
     */
    public static final Type<EndChargeFxPayload> TYPE = new Type<>(NewBiomesMC.id("end_charge_fx"));

    /**
     * The decoder accepts any int, so the client handler has to cope with stages other than
     * COLLAPSE and ARRIVE. Small values take one byte.
     */
    public static final StreamCodec<ByteBuf, EndChargeFxPayload> STREAM_CODEC = ByteBufCodecs.VAR_INT
            .map(EndChargeFxPayload::new, EndChargeFxPayload::stage);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
