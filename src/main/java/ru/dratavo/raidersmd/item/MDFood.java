/*
 * Food that takes effect at once on use: it takes one from the held stack, feeds the player's food
 * stats a fixed amount with a 1.0 modifier, starts a 20-tick cooldown, fires the item advancement
 * trigger for server players and plays its sound. It returns SUCCESS with the shrunk stack, so the
 * hand keeps whatever is left.
 */
package ru.dratavo.raidersmd.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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

public class MDFood extends BaseItem implements IHasModel {

	final int food;
	final SoundEvent sound;

	public MDFood(String name, CreativeTabs tab, int maxStackSize, EnumRarity rarity, SoundEvent sound, int food) {
		super(name, tab, maxStackSize, rarity);
		this.food = food;
		this.sound = sound;
	}

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Shrunk before the trigger call, so the trigger sees the stack after use, which is empty
        // if it was the last one.
        itemstack.func_190918_g(1);

        playerIn.func_71024_bL().func_75122_a(this.food, 1.0F);
        // 20 ticks is one second at the usual tick rate, and it applies to this item only.
        playerIn.func_184811_cZ().func_185145_a(this, 20);

        // The trigger takes an EntityPlayerMP, so client-side players skip it.
        if (playerIn instanceof EntityPlayerMP)
        {
            CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP)playerIn, itemstack);
        }

        // Pitch falls between 0.9 and just under 1.0.
        worldIn.func_184133_a(playerIn, playerIn.func_180425_c(), this.sound, SoundCategory.PLAYERS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);

        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    @Override
    public void registerModels() {
        RaidersMDMain.proxy.registerItemRenderer(this, 0, "inventory");
    }

}
