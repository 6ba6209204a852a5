/*
 * Creative-inventory tab named by its constructor label; the override builds a new one-item
 * FIRSTAIDKIT stack each time it is called.
 */
package ru.dratavo.raidersmd.main.tablist;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.main.InitItems;

public class OtherTab extends CreativeTabs {

	public OtherTab(String label)
	{
		super(label);
	}
	
	@Override
	public ItemStack func_78016_d()
	{
		return new ItemStack(InitItems.FIRSTAIDKIT);
	}

}
