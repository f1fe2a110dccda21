// Stand-in for NeoForge's FMLLoader.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLLoader {
    private static Dist dist;
    public static Dist getDist() { return dist; }
    public static void setDist(Dist value) { dist = value; }
    /**
     * Always false, unlike production NeoForge.
     */
    public static boolean isProduction() { return false; }
}
