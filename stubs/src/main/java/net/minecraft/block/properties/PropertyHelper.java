// Stand-in for Minecraft's PropertyHelper: a property with a name and a fixed list of values.
package net.minecraft.block.properties;

import java.util.Collection;
import java.util.List;

public class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final List<T> values;

    protected PropertyHelper(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String func_177701_a() { return name; }

    @Override
    public Collection<T> func_177700_c() { return values; }

    @Override
    public String toString() { return name; }
}
