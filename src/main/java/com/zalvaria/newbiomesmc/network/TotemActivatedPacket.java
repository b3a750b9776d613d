/*
 * Sends one item stack to the receiving side: encode writes it with writeItem and decode reads it
 * back with readItem, so the two must stay in step, and handle passes the decoded item to
 * ClientHooks.showTotemActivation on the client.
 */
package com.zalvaria.newbiomesmc.network;

import com.zalvaria.newbiomesmc.client.ClientHooks;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public record TotemActivatedPacket(ItemStack totem) {
    public static void encode(TotemActivatedPacket packet, FriendlyByteBuf buf) {
        buf.writeItem(packet.totem);
    }

    public static TotemActivatedPacket decode(FriendlyByteBuf buf) {
        return new TotemActivatedPacket(buf.readItem());
    }

    public static void handle(TotemActivatedPacket packet, Supplier<NetworkEvent.Context> ctx) {
        // The supplier-of-runnable form means ClientHooks is only reached when running on the
        // physical client, so a dedicated server never loads that class.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientHooks.showTotemActivation(packet.totem));
        // Set on every side, including where the client call above is skipped.
        ctx.get().setPacketHandled(true);
    }
}
