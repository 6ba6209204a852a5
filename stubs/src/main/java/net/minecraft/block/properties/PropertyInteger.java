// Stand-in for Minecraft's PropertyInteger: whole numbers from min to max.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {
    private PropertyInteger(String name, List<Integer> values) { super(name, values); }

    /**
     * No checks; Minecraft throws unless 0 ≤ min < max.
     */
    public static PropertyInteger func_177719_a(String name, int min, int max) {
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) values.add(i);
        return new PropertyInteger(name, values);
    }
}
