// Stand-in for the host: NeoForge's FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {}
