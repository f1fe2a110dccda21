// Stand-in for NeoForge's ClientPlayerNetworkEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.player.LocalPlayer;

public abstract class ClientPlayerNetworkEvent extends net.neoforged.bus.api.Event {
    public static class LoggingIn extends ClientPlayerNetworkEvent {
        private final LocalPlayer player;
        public LoggingIn(LocalPlayer player) { this.player = player; }
        public LocalPlayer getPlayer() { return player; }
    }
    /**
     * Holds no player; NeoForge's gives a nullable one.
     */
    public static class LoggingOut extends ClientPlayerNetworkEvent {}
}
