// The start: stands in for NeoForge running one dist with a mod that declares an example config.
package example;

import lgbt.greenhouse.config.impl.config.GreenhouseConfigHolderImpl;
import lgbt.greenhouse.config.impl.neoforge.client.GreenhouseConfigClientNeoForge;
import lgbt.greenhouse.config.impl.neoforge.server.dedicated.GreenhouseConfigDedicatedNeoForge;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;

public class NeoForgeHost {

    public record ExampleConfig(String greeting) {}

    public static final GreenhouseConfigHolderImpl<ExampleConfig> EXAMPLE = new GreenhouseConfigHolderImpl<>("example", new ExampleConfig("Hello"));

    /**
     * One bus gets every event here, whereas NeoForge posts setup and payload registration on the
     * mod bus and world events on its game bus.
     */
    private static final IEventBus BUS = BusBuilder.builder().build();

    public static void main(String[] args) {
        start(args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        System.out.println("started: " + EXAMPLE.get());
        enter();
        System.out.println("in a world: " + EXAMPLE.get());
        leave();
        System.out.println("left: " + EXAMPLE.get());
    }

    public static void start(Dist dist) {
        FMLLoader.setDist(dist);
        ModList.get().load("greenhouse_config");
        if (dist.isClient()) {
            BUS.register(GreenhouseConfigClientNeoForge.class);
            BUS.post(new RegisterClientPayloadHandlersEvent());
            BUS.post(new FMLClientSetupEvent());
        } else {
            BUS.register(GreenhouseConfigDedicatedNeoForge.class);
            BUS.post(new FMLDedicatedServerSetupEvent());
        }
    }

    public static void enter() {
        // Each call makes a new LocalPlayer or MinecraftServer, not the one in play.
        BUS.post(FMLLoader.getDist().isClient() ? new ClientPlayerNetworkEvent.LoggingIn(new LocalPlayer()) : new ServerStartedEvent(new MinecraftServer()));
    }

    public static void leave() {
        BUS.post(FMLLoader.getDist().isClient() ? new ClientPlayerNetworkEvent.LoggingOut() : new ServerStoppedEvent());
    }

}
