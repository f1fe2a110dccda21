/*
 * Picks the mod loader's platform helper at runtime without linking to either loader's classes.
 * During class initialization, each handle field probes for a loader marker class. When the marker
 * is found, the field looks up the no-argument constructor of that loader's implementation class
 * by name. createPlatformHelper invokes whichever handle is non-null to build the helper.
 * createSideHelper asks the platform helper, obtained through GreenhouseConfigConstants, which
 * side is running and builds the matching side helper. So a platform helper must be obtainable
 * there before a side helper can be created.
 */
package lgbt.greenhouse.config.impl.platform;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import lgbt.greenhouse.config.impl.GreenhouseConfigConstants;
import lgbt.greenhouse.config.impl.client.platform.side.GreenhouseConfigClientSideHelper;
import lgbt.greenhouse.config.impl.platform.side.GreenhouseConfigSideHelper;
import lgbt.greenhouse.config.impl.server.dedicated.platform.side.GreenhouseConfigDedicatedSideHelper;

import org.jetbrains.annotations.ApiStatus;
import org.jspecify.annotations.Nullable;

/// Home for all mod loader-specific service providers in the `impl` package of Greenhouse Config.
@ApiStatus.Internal
public class GreenhouseConfigServiceLoadersAtHome {

    /// Constructor handle of the Fabric [GreenhouseConfigPlatformHelper], or null when not on Fabric.
    public static final @Nullable MethodHandle FABRIC_PLATFORM_HELPER = find(lookup -> {
        if (isFabric()) {
            var clazz = lookup.findClass("lgbt.greenhouse.config.impl.fabric.platform.GreenhouseConfigPlatformHelperFabric");
            // The implementation needs a no-argument constructor accessible from this class;
            // otherwise find returns null and the handle stays unset.
            return lookup.findConstructor(clazz, MethodType.methodType(void.class));
        } else {
            return null;
        }
    });

    /// Constructor handle of the NeoForge [GreenhouseConfigPlatformHelper], or null when not on NeoForge.
    public static final @Nullable MethodHandle NEOFORGE_PLATFORM_HELPER = find(lookup -> {
        if (isNeoForge()) {
            var clazz = lookup.findClass("lgbt.greenhouse.config.impl.neoforge.platform.GreenhouseConfigPlatformHelperNeoForge");
            return lookup.findConstructor(clazz, MethodType.methodType(void.class));
        } else {
            return null;
        }
    });

    /// {@return a new instance of the [GreenhouseConfigPlatformHelper]}
    public static GreenhouseConfigPlatformHelper createPlatformHelper() {
        try {

            // NeoForge is checked first, so if both marker classes are present, the NeoForge
            // helper is created.
            if (NEOFORGE_PLATFORM_HELPER != null) {
                return (GreenhouseConfigPlatformHelper) NEOFORGE_PLATFORM_HELPER.invoke();
            }
            else if (FABRIC_PLATFORM_HELPER != null) {
                return (GreenhouseConfigPlatformHelper) FABRIC_PLATFORM_HELPER.invoke();
            }

        } catch (Throwable e) {
            // A failed constructor invocation is logged and then falls through to the same
            // exception thrown when neither handle is set.
            GreenhouseConfigConstants.LOG.error("", e);
        }

        throw new IllegalStateException("No " + GreenhouseConfigPlatformHelper.class.getName() + " implementation found");

    }

    /// {@return a new instance of the [GreenhouseConfigSideHelper]}
    public static GreenhouseConfigSideHelper createSideHelper() {
        // The switch expression has no default branch, so it compiles only when it covers every
        // Side value.
        return switch (GreenhouseConfigConstants.getPlatformHelper().getSide()) {
            case CLIENT -> new GreenhouseConfigClientSideHelper();
            case DEDICATED -> new GreenhouseConfigDedicatedSideHelper();
        };
    }

    @SuppressWarnings("unused")
    private static boolean isFabric() {
        try {
            // Only whether the class can be found matters; the result is discarded and a missing
            // class means false.
            Class.forName("net.fabricmc.loader.api.FabricLoader");
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    @SuppressWarnings("unused")
    private static boolean isNeoForge() {
        try {
            Class.forName("net.neoforged.fml.loading.FMLLoader");
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    private interface Finder {
        @Nullable MethodHandle find(MethodHandles.Lookup lookup) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException;
    }
    @SuppressWarnings("SameReturnValue")
    private static @Nullable MethodHandle find(Finder finder) {
        try {
            // The lookup belongs to this class, so access checks on the looked-up constructor are
            // made from here.
            return finder.find(MethodHandles.lookup());
        } catch (ReflectiveOperationException e) {
            // A missing class, missing constructor or denied access all become null, which
            // createPlatformHelper treats as "not this loader".
            return null;
        }
    }

}
