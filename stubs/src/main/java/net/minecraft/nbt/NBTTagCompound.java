// Stand-in for Minecraft's NBTTagCompound: named tags, with defaults for missing keys as the game gives.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    /**
     * A LinkedHashMap keeps and writes keys in insertion order, unlike the game's HashMap, whose
     * order is unspecified.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    public Set<String> func_150296_c() { return tags.keySet(); }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }

    /**
     * Only byte, int, long, double and string setters exist here; the game also has short, float
     * and array ones.
     */
    public void func_74757_a(String key, boolean v) { tags.put(key, new NBTValue((byte) 1, (byte) (v ? 1 : 0))); }

    public void func_74768_a(String key, int v) { tags.put(key, new NBTValue((byte) 3, v)); }

    public void func_74772_a(String key, long v) { tags.put(key, new NBTValue((byte) 4, v)); }

    public void func_74780_a(String key, double v) { tags.put(key, new NBTValue((byte) 6, v)); }

    public void func_74778_a(String key, String v) { tags.put(key, new NBTValue((byte) 8, v)); }

    public void func_186854_a(String key, UUID v) {
        func_74772_a(key + "Most", v.getMostSignificantBits());
        func_74772_a(key + "Least", v.getLeastSignificantBits());
    }

    private Number number(String key) { return tags.get(key) instanceof NBTValue ? ((NBTValue) tags.get(key)).number() : 0; }

    public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }

    public int func_74762_e(String key) { return number(key).intValue(); }

    public long func_74763_f(String key) { return number(key).longValue(); }

    public double func_74769_h(String key) { return number(key).doubleValue(); }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTValue && ((NBTValue) tag).id == 8 ? (String) ((NBTValue) tag).value : "";
    }

    public boolean func_186855_b(String key) { return tags.get(key + "Most") instanceof NBTValue && tags.get(key + "Least") instanceof NBTValue; }

    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }

    public NBTTagCompound func_74775_l(String key) {
        return tags.get(key) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList && (((NBTTagList) tag).func_74745_c() == 0 || ((NBTTagList) tag).elementType() == type))
            return (NBTTagList) tag;
        return new NBTTagList();
    }

    @Override
    public byte func_74732_a() { return 10; }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }

    @Override
    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Gives Java map text such as {Count=1}, not the game's NBT text form.
     */
    @Override
    public String toString() { return tags.toString(); }
}
