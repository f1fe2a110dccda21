// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

public class Level {
    public net.minecraft.core.RegistryAccess registryAccess() { return net.minecraft.core.RegistryAccess.EMPTY; }
}
