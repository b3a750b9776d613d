package com.zalvaria.newbiomesmc.network;

import com.zalvaria.newbiomesmc.NewBiomesMC;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.item.ItemStack;

/**
 * Server -> client: a Totem of Vitality just saved its holder. The totem stack rides along for the
 * client-side activation effect, handled in {@link com.zalvaria.newbiomesmc.client.ClientHooks}.
 */
public record TotemActivatedPayload(ItemStack totem) implements CustomPacketPayload {
    public static final Type<TotemActivatedPayload> TYPE = new Type<>(NewBiomesMC.id("totem_activated"));

    /**
     * ItemStack.STREAM_CODEC needs registry access, hence RegistryFriendlyByteBuf. It sends the
     * whole stack with its components, and it can't encode an empty stack.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, TotemActivatedPayload> STREAM_CODEC =
            StreamCodec.composite(ItemStack.STREAM_CODEC, TotemActivatedPayload::totem, TotemActivatedPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
