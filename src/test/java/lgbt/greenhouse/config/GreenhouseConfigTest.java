/*
 * Starts a simulated NeoForge host once per test class, on the client dist here, after deleting
 * config/example.json. It then checks file loading around entering and leaving a world, platform
 * facts together with command feedback, and server-to-client sync. The tests share that file and
 * the host's state, so each one writes the file contents it needs before acting on them.
 */
package lgbt.greenhouse.config;

import com.mojang.brigadier.context.CommandContext;

import example.NeoForgeHost;

import java.nio.file.Files;
import java.nio.file.Path;

import lgbt.greenhouse.config.impl.GreenhouseConfigConstants;
import lgbt.greenhouse.config.impl.network.clientbound.SyncGreenhouseConfigClientboundPacket;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/// Runs on the client.
class GreenhouseConfigTest {

    /**
     * Relative to the working directory, the same folder that the FMLPaths stub returns.
     */
    static final Path FILE = Path.of("config", "example.json");
    static Dist dist;

    @BeforeAll
    static void startDist() throws Exception {
        start(Dist.CLIENT);
    }

    static void start(Dist startedDist) throws Exception {
        dist = startedDist;
        // With the file gone, the first load writes the default, which the first test expects to
        // read back as Hello.
        Files.deleteIfExists(FILE);
        NeoForgeHost.start(startedDist);
    }

    static void write(String greeting) throws Exception {
        // The greeting goes in unescaped, so it must contain no quote or backslash.
        Files.writeString(FILE, "{\"greeting\": \"" + greeting + "\"}");
    }

    static String greeting() {
        return NeoForgeHost.EXAMPLE.get().greeting();
    }

    @Test
    void filesAreReadAtStartAndAroundAWorldAndBadOnesLeftAlone() throws Exception {
        assertEquals("Hello", greeting());
        assertEquals("{\n  \"greeting\": \"Hello\"\n}", Files.readString(FILE));
        write("in");
        NeoForgeHost.enter();
        assertEquals("in", greeting());
        write("out");
        NeoForgeHost.leave();
        assertEquals("out", greeting());
        // Invalid JSON: loading fails, "out" stays in effect and the broken file is not rewritten.
        Files.writeString(FILE, "{");
        NeoForgeHost.enter();
        assertEquals("out", greeting());
        assertEquals("{", Files.readString(FILE));
        NeoForgeHost.leave();
    }

    @Test
    void platformFactsAndCommandFeedback() {
        var helper = GreenhouseConfigConstants.getPlatformHelper();
        assertEquals("NeoForge", helper.getPlatformName());
        assertTrue(helper.isModLoaded("greenhouse_config") && !helper.isModLoaded("absent"));
        assertEquals(dist == Dist.CLIENT ? "CLIENT" : "DEDICATED", helper.getSide().name());
        var output = new StringBuilder();
        var context = new CommandContext<>(new CommandSourceStack(output::append));
        helper.sendSuccessClient(context, Component.literal("saved;"));
        helper.sendFailureClient(context, Component.literal("unknown config"));
        // Success text passes through as is, and failure text gets the stub's "[failure] " prefix;
        // both go into one buffer.
        assertEquals("saved;[failure] unknown config", output.toString());
    }

    @Test
    void serverCopyIsUsedUntilTheClientLeaves() throws Exception {
        write("server");
        NeoForgeHost.enter();
        GreenhouseConfigConstants.getPlatformHelper().sendSyncConfigPacketClientbound(NeoForgeHost.EXAMPLE, new MinecraftServer(), new ServerPlayer());
        // A name with no holder is logged and skipped, so its broken JSON is never parsed.
        PacketDistributor.sendToPlayer(new ServerPlayer(), new SyncGreenhouseConfigClientboundPacket("unknown", "{"));
        write("local");
        NeoForgeHost.enter();
        // The synced "server" copy wins over the reloaded "local" file.
        assertEquals("server", greeting());
        assertEquals("local", GreenhouseConfigConstants.getSideHelper().getConfig(NeoForgeHost.EXAMPLE, true).greeting());
        // Leaving rewrites the default, which is in effect again: the synced copy is gone, as at start.
        Files.delete(FILE);
        NeoForgeHost.leave();
        assertEquals("Hello", greeting());
    }

}
