/*
 * On a dedicated server, getConfig always returns the locally loaded config and ignores
 * forceReturnLocal, so the default and forced calls give the same result.
 */
package lgbt.greenhouse.config.impl.server.dedicated.platform.side;

import lgbt.greenhouse.config.api.v3.GreenhouseConfigHolder;
import lgbt.greenhouse.config.impl.GreenhouseConfigImpl;
import lgbt.greenhouse.config.impl.platform.side.GreenhouseConfigSideHelper;

public class GreenhouseConfigDedicatedSideHelper implements GreenhouseConfigSideHelper {

    @Override
    public <Config> Config getConfig(GreenhouseConfigHolder<Config> configHolder, boolean forceReturnLocal) {
        return GreenhouseConfigImpl.getLocalConfig(configHolder);
    }

}
