// Stand-in for ModularWarfare's mod class: at preInit registers the items named by the content packs in the game folder's ModularWarfare/ directory.
package com.modularwarfare;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.modularwarfare.common.guns.ItemGun;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ModularWarfare {
    /** The lists a pack may hold, one item name per line; names in guns.txt become guns. */
    private static final String[] LISTS = {"guns.txt", "ammo.txt", "armor.txt", "attachments.txt"};

    /**
     * Host action: reads each pack (a folder or a .zip) under gameDir/ModularWarfare/ and registers
     * an item under modularwarfare:<name> for each name it lists.
     */
    public static void preInit(File gameDir) {
        File[] packs = new File(gameDir, "ModularWarfare").listFiles();
        if (packs == null) return;
        Arrays.sort(packs);
        for (File pack : packs) {
            try {
                if (pack.isDirectory()) {
                    for (String list : LISTS) {
                        File file = new File(pack, list);
                        if (file.isFile())
                            try (InputStream in = Files.newInputStream(file.toPath())) {
                                register(list, in);
                            }
                    }
                } else if (pack.getName().endsWith(".zip")) {
                    try (ZipFile zip = new ZipFile(pack)) {
                        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                            ZipEntry entry = e.nextElement();
                            String name = entry.getName().substring(entry.getName().lastIndexOf('/') + 1);
                            if (!entry.isDirectory() && Arrays.asList(LISTS).contains(name))
                                try (InputStream in = zip.getInputStream(entry)) {
                                    register(name, in);
                                }
                        }
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException("Cannot read content pack " + pack, e);
            }
        }
    }

    private static void register(String list, InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            String name = line.trim();
            if (name.isEmpty()) continue;
            Item item = list.equals("guns.txt") ? new ItemGun() : new Item();
            item.setRegistryName("modularwarfare", name);
            ForgeRegistries.ITEMS.register(item);
        }
    }
}
