// Stand-in for Minecraft's WorldServer: the server's world, which also counts the time.
package net.minecraft.world;

import java.io.File;

public class WorldServer extends World {
    public WorldServer(File dir) { super(dir, false); }

    /** The client's view of this world: the same blocks and tiles, seen from the client side. */
    public World createClientWorld() { return new World(storage, true); }

    /** The world time moves on after the tick's END events. */
    public void advanceTime() { storage.time++; }
}
