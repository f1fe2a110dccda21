/*
 * Stores the configs the server sent, keyed by name; the client side helper prefers them over
 * local copies until they are cleared.
 */
package lgbt.greenhouse.config.impl.client;

import java.util.HashMap;
import java.util.Map;

public class GreenhouseConfigClientImpl {

    public static final Map<String, Object> SYNCED_CONFIGS = new HashMap<>();

    public static void clearSyncedConfigData() {
        SYNCED_CONFIGS.clear();
    }

}
