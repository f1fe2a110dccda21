package lgbt.greenhouse.config.impl.platform;

import com.mojang.brigadier.context.CommandContext;

import java.nio.file.Path;

import lgbt.greenhouse.config.api.v3.GreenhouseConfigHolder;
import lgbt.greenhouse.config.impl.platform.side.Side;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/// An interface for mod loader-specific helper methods needed by Greenhouse Config.
public interface GreenhouseConfigPlatformHelper {

    /// {@return the current mod loader platform}
    Platform getPlatform();

    /// {@return the `.minecraft/config` directory for the current Minecraft instance}
    Path getConfigDir();

    void sendSuccessClient(CommandContext<?> context, Component component);

    void sendFailureClient(CommandContext<?> context, Component component);

    /**
     * A switch with no default must cover every Platform, so adding a constant fails to compile
     * until it is handled here.
     */
    default String getPlatformName() {
        return switch (this.getPlatform()) {
            case FABRIC -> "Fabric";
            case NEOFORGE -> "NeoForge";
        };
    }

    <T> void sendSyncConfigPacketClientbound(
            GreenhouseConfigHolder<T> configHolder, MinecraftServer server, ServerPlayer player
    );

    <T> boolean sendQueryConfigPacketServerbound(GreenhouseConfigHolder<T> configHolder);

    boolean isModLoaded(String modId);

    boolean isDevelopmentEnvironment();

    /**
     * Decides which side helper createSideHelper builds.
     */
    Side getSide();

}
