/*
 * Carries one config, as its name plus its JSON text, from server to client; the fixed type id is
 * what lets the client's registered handler be found for this payload.
 */
package lgbt.greenhouse.config.impl.network.clientbound;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SyncGreenhouseConfigClientboundPacket(String configName, String config) implements CustomPacketPayload {

    public static final Type<SyncGreenhouseConfigClientboundPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("greenhouse_config", "sync_config"));

    @Override
    public Type<SyncGreenhouseConfigClientboundPacket> type() {
        return TYPE;
    }

}
