// Stand-in for Minecraft's PropertyBool: false or true.
package net.minecraft.block.properties;

import java.util.Arrays;

public class PropertyBool extends PropertyHelper<Boolean> {
    private PropertyBool(String name) { super(name, Arrays.asList(false, true)); }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
}
