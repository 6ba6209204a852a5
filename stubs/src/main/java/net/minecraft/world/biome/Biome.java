// Stand-in for Minecraft's Biome: a biome by id; the world has one default biome unless a position is set otherwise.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

public class Biome {
    private static final Map<Integer, Biome> BY_ID = new HashMap<>();
    public static final Biome PLAINS = new Biome(1);
    public static final Biome DESERT = new Biome(2);
    public static final Biome MESA = new Biome(37);

    private Biome(int id) { BY_ID.put(id, this); }

    public static Biome func_150568_d(int id) { return BY_ID.get(id); }
}
