/*
 * Axe with a fixed rarity that adds itself to the shared item list and registers its inventory
 * model. Its dig speed is near zero on blocks in Other.axeCannotBreak, equals field_77864_a on the
 * three listed materials, and comes from the vanilla axe for everything else.
 */
package ru.dratavo.raidersmd.item;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.Other;

public class ItemMDAxe extends ItemAxe implements IHasModel {
	EnumRarity rarity;
	
	public ItemMDAxe(String name, CreativeTabs tab, Item.ToolMaterial material, EnumRarity rarity){
		// Attack damage 2.0, with an axe's attack speed of -3.0.
		super(material, 2.0F, -3.0F);
		this.rarity = rarity;
		setRegistryName(name);
		func_77655_b(name);
		func_77637_a(tab);
		// Every instance built is appended to InitItems.ITEMS from the constructor.
		InitItems.ITEMS.add(this);
	}
    
	@Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return this.rarity;
    }
	
	@Override
	public void registerModels() {
		RaidersMDMain.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	@Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // Float.MIN_VALUE is the smallest positive float, not zero, so mining these blocks makes
        // almost no progress.
        if (Other.axeCannotBreak.contains(state.func_177230_c())) {
            return Float.MIN_VALUE;
        } else {
            Material material = state.func_185904_a();
            // The three listed materials get field_77864_a directly; any other material gets the
            // parent's speed.
            return material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l ? super.func_150893_a(stack, state) : field_77864_a;
        }
    }
}
