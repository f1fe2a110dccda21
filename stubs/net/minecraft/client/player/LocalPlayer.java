// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

public class LocalPlayer {
    public net.minecraft.world.level.Level level() { return new net.minecraft.world.level.Level(); }
}
