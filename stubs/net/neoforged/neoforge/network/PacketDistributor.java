// Stand-in for NeoForge's PacketDistributor: delivers in memory to the client's handler.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PacketDistributor {
    /**
     * Ignores the player and calls the handler at once, unlike NeoForge's network send.
     */
    @SuppressWarnings("unchecked")
    public static void sendToPlayer(net.minecraft.server.level.ServerPlayer player, CustomPacketPayload payload) {
        ((IPayloadHandler<CustomPacketPayload>) RegisterClientPayloadHandlersEvent.HANDLERS.get(payload.type())).handle(payload, null);
    }
}
