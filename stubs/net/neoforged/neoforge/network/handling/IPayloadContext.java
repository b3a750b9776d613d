// Stand-in for NeoForge's IPayloadContext (the host is not available here): only what this mod calls.
package net.neoforged.neoforge.network.handling;

/** The mod's handlers do not read their context. */
public interface IPayloadContext {}
