/*
 * Builds an item from a name, tab, stack size and rarity, adds it to InitItems.ITEMS when it is
 * constructed, and registers an inventory model at meta 0 through the proxy.
 */
package ru.dratavo.raidersmd.item.base;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class BaseItem extends Item implements IHasModel {
	EnumRarity rarity;

	public BaseItem(String name, CreativeTabs tab, int maxStackSize, EnumRarity rarity) {
		this.rarity = rarity;
		func_77625_d(maxStackSize);
		this.setRegistryName(name);
		this.func_77655_b(name);
		this.func_77637_a(tab);
		InitItems.ITEMS.add(this);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		// The rarity ignores the stack, so every stack of this item reports the same value.
		return rarity;
	}
	
	@Override
	public void registerModels() {
		RaidersMDMain.proxy.registerItemRenderer(this, 0, "inventory");
	}

}
