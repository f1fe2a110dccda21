/*
 * Connects the NeoForge client lifecycle to the shared config code. It registers the handler for
 * the config sync packet and loads configs during client setup. Registries are populated from the
 * player's level when joining a world. On leaving a world, registries are depopulated and synced
 * config data is cleared. The priorities put the join handler ahead of lower-priority listeners
 * and the setup and leave handlers after the others.
 */
package lgbt.greenhouse.config.impl.neoforge.client;

import lgbt.greenhouse.config.impl.GreenhouseConfigImpl;
import lgbt.greenhouse.config.impl.client.GreenhouseConfigClientImpl;
import lgbt.greenhouse.config.impl.client.network.GreenhouseConfigClientPacketHandlers;
import lgbt.greenhouse.config.impl.network.clientbound.SyncGreenhouseConfigClientboundPacket;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;

@EventBusSubscriber(modid = "greenhouse_config", value = Dist.CLIENT)
@SuppressWarnings("unused")
public class GreenhouseConfigClientNeoForge {

    @SubscribeEvent
    public static void registerPayloadHandlers(RegisterClientPayloadHandlersEvent event) {
        // The handler context is unused, and each received packet goes straight to the shared sync
        // handler.
        event.register(SyncGreenhouseConfigClientboundPacket.TYPE, (packet, ctx) ->
                GreenhouseConfigClientPacketHandlers.handleConfigSync(packet));
    }

    // Client side load
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onFmlClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers loading so it runs on the main thread rather than during parallel mod
        // setup.
        event.enqueueWork(GreenhouseConfigImpl::onMinecraftLoad);
    }

    // Join world
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        GreenhouseConfigImpl.onRegistriesPopulated(event.getPlayer().level().registryAccess());
    }

    // Leave world
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onPlayerLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        GreenhouseConfigImpl.onRegistriesDepopulated();
        GreenhouseConfigClientImpl.clearSyncedConfigData();
    }

}
