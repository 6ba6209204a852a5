/*
 * Single-use healing item: using it takes one from the held stack, starts a 40-tick cooldown,
 * raises health by a fixed amount and plays its sound at the player's position.
 */
package ru.dratavo.raidersmd.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.item.base.BaseItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class FirstAidKit extends BaseItem implements IHasModel {

	private final int healthRestored;
	private final SoundEvent sound;

	public FirstAidKit(String name, CreativeTabs tab, int maxStackSize, EnumRarity rarity, SoundEvent sound, int health) {
		super(name, tab, maxStackSize, rarity);
		this.healthRestored = health;
		this.sound = sound;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
        itemstack.func_190918_g(1);

		// 40 ticks is two seconds at the usual 20 ticks per second, and it blocks only this item.
		playerIn.func_184811_cZ().func_185145_a(this, 40);
		// Adds to current health; the health setter caps the result at max health, so a 20-point
		// kit on a player at 15 of 20 leaves them at 20.
		playerIn.func_70606_j(playerIn.func_110143_aJ() + this.healthRestored);
		
		// Pitch falls between 0.9 and just under 1.0.
		worldIn.func_184133_a(playerIn, playerIn.func_180425_c(), this.sound, SoundCategory.PLAYERS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
		
		return new ActionResult(EnumActionResult.SUCCESS, itemstack);
	}

    public void registerModels() {
		RaidersMDMain.proxy.registerItemRenderer(this, 0, "inventory");
	}

}
