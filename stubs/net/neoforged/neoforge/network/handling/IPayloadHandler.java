// Stand-in for NeoForge's IPayloadHandler (the host is not available here): only what this mod calls.
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
    void handle(T payload, IPayloadContext context);
}
