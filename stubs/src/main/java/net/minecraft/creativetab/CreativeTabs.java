// Stand-in for Minecraft's CreativeTabs: a creative tab and the items it lists.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {
    public static final CreativeTabs field_78027_g = new CreativeTabs("search") {
        @Override
        public ItemStack func_78016_d() { return ItemStack.field_190927_a; }
    };

    public CreativeTabs(String label) { }

    public abstract ItemStack func_78016_d();

    /** Every registered item's entries for this tab, as the creative screen lists them. */
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : Item.field_150901_e) item.func_150895_a(this, items);
    }
}
