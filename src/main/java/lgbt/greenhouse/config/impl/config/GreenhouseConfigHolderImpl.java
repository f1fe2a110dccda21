/*
 * Each holder registers itself by name when it is built and starts with its default as the local
 * value. load then refreshes that value from <name>.json in the platform config folder. get defers
 * to the side helper, so a client may see a synced copy, while getLocalConfig gives only the file
 * or default value. fromJson parses into the default's runtime class and also serves incoming sync
 * packets.
 */
package lgbt.greenhouse.config.impl.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import lgbt.greenhouse.config.api.v3.GreenhouseConfigHolder;
import lgbt.greenhouse.config.impl.GreenhouseConfigConstants;
import lgbt.greenhouse.config.impl.GreenhouseConfigImpl;

public class GreenhouseConfigHolderImpl<Config> implements GreenhouseConfigHolder<Config> {

    private final String configName;
    private final Config defaultConfig;
    private Config localConfig;

    public GreenhouseConfigHolderImpl(String configName, Config defaultConfig) {
        this.configName = configName;
        this.defaultConfig = defaultConfig;
        this.localConfig = defaultConfig;
        GreenhouseConfigImpl.register(this);
    }

    @Override
    public String getConfigName() {
        return this.configName;
    }

    @Override
    public Config get() {
        return GreenhouseConfigConstants.getSideHelper().getConfig(this);
    }

    public Config getLocalConfig() {
        return this.localConfig;
    }

    // A missing file is written from the default; a bad one is logged and left alone.
    public void load() {
        Path path = GreenhouseConfigConstants.getPlatformHelper().getConfigDir().resolve(this.configName + ".json");
        try {
            if (Files.notExists(path)) {
                Files.createDirectories(path.getParent());
                Files.writeString(path, GreenhouseConfigImpl.GSON.toJson(this.defaultConfig));
                this.localConfig = this.defaultConfig;
            } else {
                // Gson returns null for an empty file or the literal null, so requireNonNull turns
                // that into an exception, which is caught below like any other.
                this.localConfig = Objects.requireNonNull(this.fromJson(Files.readString(path)), "the file is empty");
            }
        } catch (IOException | RuntimeException e) {
            // Catching RuntimeException as well keeps a syntax error, such as the test's "{", from
            // escaping; localConfig then keeps its previous value.
            GreenhouseConfigConstants.LOG.error("Could not read config file {}", path, e);
        }
    }

    @SuppressWarnings("unchecked")
    public Config fromJson(String json) {
        return GreenhouseConfigImpl.GSON.fromJson(json, (Class<Config>) this.defaultConfig.getClass());
    }

}
