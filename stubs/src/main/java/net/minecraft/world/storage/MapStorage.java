// Stand-in for Minecraft's MapStorage: WorldSavedData kept by name, read from and written to the world folder's data/<name>.dat.
package net.minecraft.world.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {
    private final File dataDir;
    private final Map<String, WorldSavedData> loaded = new LinkedHashMap<>();

    public MapStorage(File worldDir) { this.dataDir = new File(worldDir, "data"); }

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
        WorldSavedData data = loaded.get(name);
        if (data != null) return data;
        File file = new File(dataDir, name + ".dat");
        if (!file.exists()) return null;
        try {
            data = clazz.getConstructor(String.class).newInstance(name);
            data.func_76184_a(CompressedStreamTools.read(file).func_74775_l("data"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + name, e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        loaded.put(name, data);
        return data;
    }

    public void func_75745_a(String name, WorldSavedData data) { loaded.put(name, data); }

    public void func_75744_a() {
        for (WorldSavedData data : loaded.values()) {
            if (!data.func_76188_b()) continue;
            NBTTagCompound root = new NBTTagCompound();
            root.func_74782_a("data", data.func_189551_b(new NBTTagCompound()));
            // A failed write throws out of the loop, leaving this data and any later data dirty
            // and unwritten; the game prints the error, marks the data clean and goes on.
            try {
                CompressedStreamTools.write(root, new File(dataDir, data.field_76190_i + ".dat"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            data.func_76186_a(false);
        }
    }
}
