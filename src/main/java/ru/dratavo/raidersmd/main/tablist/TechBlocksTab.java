/*
 * Creative-inventory tab named by the label given to its constructor; its override returns a fresh
 * one-item PILEIRONORE stack on every call.
 */
package ru.dratavo.raidersmd.main.tablist;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.main.InitBlocks;

public class TechBlocksTab extends CreativeTabs {
    public TechBlocksTab(String label){   
            super(label);   
    }
	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(InitBlocks.PILEIRONORE);
	}
}
