/*
 * Plain single-stack item whose only behavior is a durability set from maxDamage at construction.
 */
package ru.dratavo.raidersmd.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;

import ru.dratavo.raidersmd.item.base.BaseItem;

public class ItemCard extends BaseItem {
	
	public ItemCard(String name, CreativeTabs tab, EnumRarity rarity, int maxDamage){
		super(name, tab, 1, rarity);
		this.func_77656_e(maxDamage);

	}

}
