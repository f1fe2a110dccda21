/*
 * Connects the NeoForge dedicated-server lifecycle to the shared config code. Configs are loaded
 * on the main thread during dedicated setup. Registries are populated from the server's registry
 * access once it has started and depopulated after it stops. No packet handler is registered here
 * and no synced data is cleared.
 */
package lgbt.greenhouse.config.impl.neoforge.server.dedicated;

import lgbt.greenhouse.config.impl.GreenhouseConfigImpl;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;

@EventBusSubscriber(modid = "greenhouse_config", value = Dist.DEDICATED_SERVER)
@SuppressWarnings("unused")
public class GreenhouseConfigDedicatedNeoForge {

    // Dedicated server load
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onFmlDedicatedServerSetup(FMLDedicatedServerSetupEvent event) {
        event.enqueueWork(GreenhouseConfigImpl::onMinecraftLoad);
    }

    // Server start (populates first)
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onServerStarted(ServerStartedEvent event) {
        // HIGHEST priority means registries are populated before ServerStarted listeners at lower
        // priorities run.
        GreenhouseConfigImpl.onRegistriesPopulated(event.getServer().registryAccess());
    }

    // Server stop
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onServerStopped(ServerStoppedEvent event) {
        GreenhouseConfigImpl.onRegistriesDepopulated();
    }

}
