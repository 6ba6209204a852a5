/*
 * Creative-inventory tab named by the label given to its constructor; its override returns a fresh
 * one-item STEEL stack on every call.
 */
package ru.dratavo.raidersmd.main.tablist;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.main.InitItems;

public class ResourcesTab extends CreativeTabs {
    public ResourcesTab(String label){   
            super(label);   
    }
	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(InitItems.STEEL);
	}
}
