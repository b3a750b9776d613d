// Stand-in for the host: NeoForge's IModBusEvent.
package net.neoforged.fml.event;

/** Marks events posted on a mod's own bus; every other event goes to NeoForge.EVENT_BUS. */
public interface IModBusEvent {
}
