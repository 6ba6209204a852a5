// Stand-in for Minecraft's PropertyDirection: a facing.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyHelper<EnumFacing> {
    private PropertyDirection(String name, List<EnumFacing> values) { super(name, values); }

    public static PropertyDirection func_177714_a(String name) { return new PropertyDirection(name, Arrays.asList(EnumFacing.values())); }
}
