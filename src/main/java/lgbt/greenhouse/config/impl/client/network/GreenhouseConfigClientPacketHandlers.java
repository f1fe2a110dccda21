/*
 * Stores each received sync packet as a parsed config under its name, using the local holder of
 * that name to choose the Java class to parse into.
 */
package lgbt.greenhouse.config.impl.client.network;

import lgbt.greenhouse.config.impl.GreenhouseConfigConstants;
import lgbt.greenhouse.config.impl.GreenhouseConfigImpl;
import lgbt.greenhouse.config.impl.client.GreenhouseConfigClientImpl;
import lgbt.greenhouse.config.impl.network.clientbound.SyncGreenhouseConfigClientboundPacket;

public class GreenhouseConfigClientPacketHandlers {

    public static void handleConfigSync(SyncGreenhouseConfigClientboundPacket packet) {
        var holder = GreenhouseConfigImpl.getHolder(packet.configName());
        // Without a local holder there is no class to parse into, so the packet is logged and
        // dropped.
        if (holder == null) {
            GreenhouseConfigConstants.LOG.warn("Skipping synced config {}: not declared on this client", packet.configName());
        } else {
            GreenhouseConfigClientImpl.SYNCED_CONFIGS.put(packet.configName(), holder.fromJson(packet.config()));
        }
    }

}
