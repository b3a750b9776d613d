// Stand-in for NeoForge's IModBusEvent (the host is not available here): only what this mod calls.
package net.neoforged.fml.event;

/** Marks events posted on a mod's own bus; every other event goes to NeoForge.EVENT_BUS. */
public interface IModBusEvent {
}
