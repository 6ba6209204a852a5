// Stand-in for Minecraft's single-value NBT tags (byte, int, long, double, string), one class for all of them.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

class NBTValue extends NBTBase {
    final byte id;
    final Object value;

    NBTValue(byte id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public byte func_74732_a() { return id; }

    @Override
    public NBTBase func_74737_b() { return this; }

    Number number() { return value instanceof Number ? (Number) value : 0; }

    @Override
    void write(DataOutput out) throws IOException {
        switch (id) {
            case 1: out.writeByte((Byte) value); break;
            case 3: out.writeInt((Integer) value); break;
            case 4: out.writeLong((Long) value); break;
            case 6: out.writeDouble((Double) value); break;
            default: out.writeUTF((String) value);
        }
    }

    static NBTValue read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 1: return new NBTValue(id, in.readByte());
            case 3: return new NBTValue(id, in.readInt());
            case 4: return new NBTValue(id, in.readLong());
            case 6: return new NBTValue(id, in.readDouble());
            case 8: return new NBTValue(id, in.readUTF());
            default: throw new IOException("Unknown NBT tag " + id);
        }
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTValue && ((NBTValue) o).id == id && ((NBTValue) o).value.equals(value); }

    @Override
    public int hashCode() { return value.hashCode(); }

    /**
     * Plain value text, unlike the game's tags, which mark the type with suffixes such as b and L
     * and quote strings.
     */
    @Override
    public String toString() { return String.valueOf(value); }
}
