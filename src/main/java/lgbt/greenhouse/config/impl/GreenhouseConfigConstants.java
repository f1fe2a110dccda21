/*
 * Holds the shared logger and the two helpers that carry all platform and side logic. Each helper
 * is built once by the service-loading factory when this class is first initialised, and every
 * other class reaches them through the two getters.
 */
package lgbt.greenhouse.config.impl;

import lgbt.greenhouse.config.impl.platform.GreenhouseConfigPlatformHelper;
import lgbt.greenhouse.config.impl.platform.GreenhouseConfigServiceLoadersAtHome;
import lgbt.greenhouse.config.impl.platform.side.GreenhouseConfigSideHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GreenhouseConfigConstants {

    public static final Logger LOG = LoggerFactory.getLogger("greenhouse_config");

    // Created on first use, after the loader has set the dist.
    private static final GreenhouseConfigPlatformHelper PLATFORM_HELPER = GreenhouseConfigServiceLoadersAtHome.createPlatformHelper();
    /**
     * Both helpers are static finals, so whatever they are built from is read only once per JVM.
     */
    private static final GreenhouseConfigSideHelper SIDE_HELPER = GreenhouseConfigServiceLoadersAtHome.createSideHelper();

    public static GreenhouseConfigPlatformHelper getPlatformHelper() {
        return PLATFORM_HELPER;
    }

    public static GreenhouseConfigSideHelper getSideHelper() {
        return SIDE_HELPER;
    }

}
