// Stand-in for NeoForge's FMLDedicatedServerSetupEvent.
package net.neoforged.fml.event.lifecycle;

public class FMLDedicatedServerSetupEvent extends net.neoforged.bus.api.Event {
    /**
     * Runs the work at once; NeoForge queues it for the main thread.
     */
    public void enqueueWork(Runnable work) { work.run(); }
}
