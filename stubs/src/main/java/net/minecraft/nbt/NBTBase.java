// Stand-in for Minecraft's NBTBase: a tag of the game's saved-data tree, written in the binary NBT layout.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    abstract void write(DataOutput out) throws IOException;

    /**
     * Only tag types 1, 3, 4, 6, 8, 9 and 10 are read here; any other throws, unlike the game.
     */
    static NBTBase read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 9: {
                NBTTagList list = new NBTTagList();
                byte type = in.readByte();
                for (int i = in.readInt(); i > 0; i--) list.func_74742_a(read(type, in));
                return list;
            }
            case 10: {
                NBTTagCompound compound = new NBTTagCompound();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) {
                    String key = in.readUTF();
                    compound.func_74782_a(key, read(t, in));
                }
                return compound;
            }
            default:
                return NBTValue.read(id, in);
        }
    }
}
