// Stand-in for the host: NeoForge's RegisterClientExtensionsEvent.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    // Read back by IClientItemExtensions.of / IClientFluidTypeExtensions.of.
    static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();
    static final Map<FluidType, IClientFluidTypeExtensions> FLUID_TYPES = new HashMap<>();

    /**
     * A repeated item overwrites its earlier extensions here, while NeoForge rejects a second
     * registration.
     */
    public void registerItem(IClientItemExtensions extensions, Item... items) {
        for (Item item : items) ITEMS.put(item, extensions);
    }

    public void registerFluidType(IClientFluidTypeExtensions extensions, FluidType... types) {
        for (FluidType type : types) FLUID_TYPES.put(type, extensions);
    }
}
