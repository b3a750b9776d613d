package com.zalvaria.newbiomesmc.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

/**
 * Client-side entry points for effects that are triggered from elsewhere in the mod.
 */
public final class ClientHooks {

    /** Shows the item activation animation (as used by the totem of undying) for the given stack. */
    public static void showTotemActivation(ItemStack stack) {
        // This touches client-only classes, so callers must only reach it on the physical client.
        Minecraft.getInstance().gameRenderer.displayItemActivation(stack);
    }

    /** Forwards an end-charge FX stage to the client handler. */
    public static void endChargeFx(int stage) {
        EndChargeClient.onFx(stage);
    }

    private ClientHooks() {}
}
