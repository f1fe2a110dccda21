// Stand-in for NeoForge's ModList.
package net.neoforged.fml;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final java.util.Set<String> loaded = new java.util.HashSet<>();
    public static ModList get() { return INSTANCE; }
    /**
     * Only ids passed to load count.
     */
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
    public void load(String modId) { loaded.add(modId); }
}
