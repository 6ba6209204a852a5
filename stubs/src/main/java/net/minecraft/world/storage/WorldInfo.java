// Stand-in for Minecraft's WorldInfo: the world's name.
package net.minecraft.world.storage;

public class WorldInfo {
    private final String name;

    public WorldInfo(String name) { this.name = name; }

    public String func_76065_j() { return name; }
}
