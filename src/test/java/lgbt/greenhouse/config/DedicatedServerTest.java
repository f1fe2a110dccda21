package lgbt.greenhouse.config;

import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;

/// The same tests on a dedicated server, but for the client's synced copy.
class DedicatedServerTest extends GreenhouseConfigTest {

    @BeforeAll
    static void startDist() throws Exception {
        start(Dist.DEDICATED_SERVER);
    }

    @Override
    void serverCopyIsUsedUntilTheClientLeaves() {
    }

}
