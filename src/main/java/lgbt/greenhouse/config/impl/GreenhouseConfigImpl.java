/*
 * Keeps a map from config name to holder, which each holder fills as it is constructed, and
 * reloads every registered holder's file on three entry points that all do the same thing. The
 * shared Gson pretty-prints, so written files are indented with two spaces, as the test's expected
 * text shows.
 */
package lgbt.greenhouse.config.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import lgbt.greenhouse.config.api.v3.GreenhouseConfigHolder;
import lgbt.greenhouse.config.impl.config.GreenhouseConfigHolderImpl;

import net.minecraft.core.RegistryAccess;

public class GreenhouseConfigImpl {

    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Map<String, GreenhouseConfigHolderImpl<?>> HOLDERS = new HashMap<>();

    public static void register(GreenhouseConfigHolderImpl<?> holder) {
        // A second holder with the same name replaces the first in the map.
        HOLDERS.put(holder.getConfigName(), holder);
    }

    public static GreenhouseConfigHolderImpl<?> getHolder(String configName) {
        return HOLDERS.get(configName);
    }

    public static void onMinecraftLoad() {
        HOLDERS.values().forEach(GreenhouseConfigHolderImpl::load);
    }

    public static void onRegistriesPopulated(RegistryAccess registryAccess) {
        onMinecraftLoad();
    }

    public static void onRegistriesDepopulated() {
        onMinecraftLoad();
    }

    @SuppressWarnings("unchecked")
    public static <Config> Config getLocalConfig(GreenhouseConfigHolder<Config> configHolder) {
        return ((GreenhouseConfigHolderImpl<Config>) configHolder).getLocalConfig();
    }

}
