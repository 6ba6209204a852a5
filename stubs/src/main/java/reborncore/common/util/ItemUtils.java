// Stand-in for RebornCore's ItemUtils: item stack comparison and resizing helpers.
package reborncore.common.util;

import net.minecraft.item.ItemStack;

public class ItemUtils {
    public static boolean isItemEqual(ItemStack a, ItemStack b, boolean matchDamage, boolean matchNBT) {
        // If either stack is empty the answer is false, so two empty stacks never match here.
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        if (a.func_77973_b() != b.func_77973_b()) {
            return false;
        }
        if (matchDamage && a.func_77952_i() != b.func_77952_i()) {
            return false;
        }
        return !matchNBT || ItemStack.func_77989_b(a, b);
    }

    public static ItemStack increaseSize(ItemStack stack, int size) {
        stack.func_190917_f(size);
        return stack;
    }

    public static ItemStack setSize(ItemStack stack, int size) {
        stack.func_190920_e(size);
        return stack;
    }
}
