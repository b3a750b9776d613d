// Stand-in for the host: NeoForge's IPayloadContext.
package net.neoforged.neoforge.network.handling;

/** The mod's handlers do not read their context. */
public interface IPayloadContext {}
