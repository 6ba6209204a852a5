// Stand-in for CraftTweaker's CraftTweakerMC: converts between script item stacks and Minecraft ItemStacks.
package crafttweaker.api.minecraft;

import crafttweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

public class CraftTweakerMC {

    public static ItemStack getItemStack(IItemStack stack) {
        return stack == null ? ItemStack.field_190927_a : (ItemStack) stack.getInternal();
    }

    public static ItemStack[] getItemStacks(IItemStack[] stacks) {
        ItemStack[] out = new ItemStack[stacks.length];
        for (int i = 0; i < stacks.length; i++)
            out[i] = getItemStack(stacks[i]);
        return out;
    }

    /**
     * Wraps the stack in a bare lambda, while CraftTweaker builds its own item-stack class.
     */
    public static IItemStack getIItemStack(ItemStack stack) {
        return stack == null || stack.func_190926_b() ? null : () -> stack;
    }
}
