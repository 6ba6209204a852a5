// Stand-in for Minecraft's CompressedStreamTools: a compound tag to and from a gzipped NBT file.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    /**
     * Gzipped here, unlike the game's read and write of a File, which use plain uncompressed NBT.
     */
    public static NBTTagCompound read(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(file)))) {
            in.readByte();
            in.readUTF();
            return (NBTTagCompound) NBTBase.read((byte) 10, in);
        }
    }

    public static void write(NBTTagCompound tag, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
            out.writeByte(10);
            out.writeUTF("");
            tag.write(out);
        }
    }
}
