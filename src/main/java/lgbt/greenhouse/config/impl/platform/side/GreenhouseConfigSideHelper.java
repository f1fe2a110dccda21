package lgbt.greenhouse.config.impl.platform.side;

import lgbt.greenhouse.config.api.v3.GreenhouseConfigHolder;
import lgbt.greenhouse.config.impl.config.GreenhouseConfigHolderImpl;

/**
 * Per-side access to config values, created once per side by createSideHelper.
 */
public interface GreenhouseConfigSideHelper {

    /// Gets the config of the given holder without forcing the local copy.
    default <Config> Config getConfig(GreenhouseConfigHolderImpl<Config> configHolder) {
        // Passes false, leaving the choice of copy to the implementation.
        return this.getConfig(configHolder, false);
    }

    <Config> Config getConfig(GreenhouseConfigHolder<Config> configHolder, boolean forceReturnLocal);

}
