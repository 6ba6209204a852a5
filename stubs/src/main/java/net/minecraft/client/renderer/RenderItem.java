// Stand-in for Minecraft's RenderItem: drawing items does nothing here.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem {
    public void func_180450_b(ItemStack stack, int x, int y) { }
}
