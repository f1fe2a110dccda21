/*
 * Chooses which copy a client sees: the server's synced copy when one is stored under the holder's
 * name, otherwise the value loaded from the local file.
 */
package lgbt.greenhouse.config.impl.client.platform.side;

import lgbt.greenhouse.config.api.v3.GreenhouseConfigHolder;
import lgbt.greenhouse.config.impl.GreenhouseConfigImpl;
import lgbt.greenhouse.config.impl.client.GreenhouseConfigClientImpl;
import lgbt.greenhouse.config.impl.platform.side.GreenhouseConfigSideHelper;

public class GreenhouseConfigClientSideHelper implements GreenhouseConfigSideHelper {

    @Override
    @SuppressWarnings("unchecked")
    public <Config> Config getConfig(GreenhouseConfigHolder<Config> configHolder, boolean forceReturnLocal) {
        Config synced = (Config) GreenhouseConfigClientImpl.SYNCED_CONFIGS.get(configHolder.getConfigName());
        // With forceReturnLocal the synced copy is skipped: given a synced greeting "server" and a
        // file saying "local", the result is "local".
        return forceReturnLocal || synced == null ? GreenhouseConfigImpl.getLocalConfig(configHolder) : synced;
    }

}
