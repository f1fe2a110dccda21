/*
 * Supplies the NeoForge answers to the shared platform interface: the config folder from FML
 * paths, the side derived from the dist, mod presence from the mod list, and command feedback
 * through the command source. Syncing turns the holder's local config into JSON and sends it with
 * the config name to one player, whose client packet handler parses it back into the holder's
 * class.
 */
package lgbt.greenhouse.config.impl.neoforge.platform;

import com.mojang.brigadier.context.CommandContext;

import java.nio.file.Path;

import lgbt.greenhouse.config.api.v3.GreenhouseConfigHolder;
import lgbt.greenhouse.config.impl.GreenhouseConfigImpl;
import lgbt.greenhouse.config.impl.network.clientbound.SyncGreenhouseConfigClientboundPacket;
import lgbt.greenhouse.config.impl.platform.GreenhouseConfigPlatformHelper;
import lgbt.greenhouse.config.impl.platform.Platform;
import lgbt.greenhouse.config.impl.platform.side.Side;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.network.PacketDistributor;

public class GreenhouseConfigPlatformHelperNeoForge implements GreenhouseConfigPlatformHelper {

    @Override
    public Platform getPlatform() {
        return Platform.NEOFORGE;
    }

    @Override
    public Path getConfigDir() {
        return FMLPaths.CONFIGDIR.get();
    }

    /**
     * The context source must be a CommandSourceStack, or the cast throws; passing false asks
     * Minecraft not to notify operators of the message.
     */
    @Override
    public void sendSuccessClient(CommandContext<?> context, Component component) {
        ((CommandSourceStack) context.getSource()).sendSuccess(() -> component, false);
    }

    @Override
    public void sendFailureClient(CommandContext<?> context, Component component) {
        ((CommandSourceStack) context.getSource()).sendFailure(component);
    }

    @Override
    public <T> void sendSyncConfigPacketClientbound(GreenhouseConfigHolder<T> configHolder, MinecraftServer server, ServerPlayer player) {
        // Serialises the local file value rather than calling get, which on a client could return
        // a synced copy.
        String config = GreenhouseConfigImpl.GSON.toJson(GreenhouseConfigImpl.getLocalConfig(configHolder));
        PacketDistributor.sendToPlayer(player, new SyncGreenhouseConfigClientboundPacket(configHolder.getConfigName(), config));
    }

    @Override
    public <T> boolean sendQueryConfigPacketServerbound(GreenhouseConfigHolder<T> configHolder) {
        // Callers always get UnsupportedOperationException here instead of a boolean.
        throw new UnsupportedOperationException("No server handler answers a config query in this build");
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        // Development means not production, so when FML reports a non-production launch this
        // returns true.
        return !FMLLoader.isProduction();
    }

    @Override
    public Side getSide() {
        // Any dist that is not a client maps to DEDICATED.
        return FMLLoader.getDist().isClient() ? Side.CLIENT : Side.DEDICATED;
    }

}
