/*
 * A blueprint carries a recipe key in its NBT tag under "recipe". Using it on the server teaches
 * that recipe through PlayerUtils, tells the client whether it worked, and on success consumes the
 * blueprint and resends the player's research list. The tooltip names the recipe's result, and the
 * creative tab lists one blueprint for each recipe that is not researched by default.
 */
package ru.dratavo.raidersmd.item;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.dratavo.raidersmd.item.base.BaseItem;
import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.packet.ServerPackets;
import ru.dratavo.raidersmd.storage.StorageHelper;
import ru.dratavo.raidersmd.util.PlayerUtils;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class ItemBluePrint extends BaseItem {

	public ItemBluePrint(String name, EnumRarity rarity, CreativeTabs tab) {
		super(name, tab, 1, rarity);
	}

    /**
     * Reads the same "recipe" key as the use handler and shows the result's display name in red.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
        // A key that no longer names a recipe adds no line.
        if (itemstack.func_77942_o() && InitRecipes.STRINGRECIPES.containsKey(itemstack.func_77978_p().func_74779_i("recipe")))
            list.add(I18n
                    .func_135052_a("item.blueprint.description", TextFormatting.RED + InitRecipes.STRINGRECIPES.get(itemstack.func_77978_p().func_74779_i("recipe")).getResultItemStack().func_82833_r()));

    }

	@Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Learning and packets run only on the server; the client just falls through to the parent
        // result.
        if (!worldIn.field_72995_K) {
            final ItemStack blueprint = playerIn.func_184586_b(handIn);

            // A blueprint of a recipe that no longer exists teaches nothing and is kept.
            if (blueprint.func_77942_o() && InitRecipes.STRINGRECIPES.containsKey(blueprint.func_77978_p().func_74779_i("recipe"))) {

                // On true, a key such as "x" is sent as "x,true" and one blueprint is used up; on
                // false it is sent as "x,false" and the blueprint is kept.
                if (PlayerUtils.addPlayerRecipe(playerIn, InitRecipes.STRINGRECIPES.get(blueprint.func_77978_p().func_74779_i("recipe")))) {
                    ServerPackets.sendNotifiRecipe(playerIn, blueprint.func_77978_p().func_74779_i("recipe") + ",true");
                    blueprint.func_190918_g(1);
                    // Read back from storage after the add; an empty list sends no research
                    // packet.
                    List<PlayerRecipe> research = StorageHelper.getPlayerRecipes(playerIn.getPersistentID());

                    if (!research.isEmpty()) ServerPackets.sendPlayerResearch(playerIn, research);
                } else ServerPackets.sendNotifiRecipe(playerIn, blueprint.func_77978_p().func_74779_i("recipe") + ",false");
            }
        }

		// The parent result is returned on both sides, whether or not anything was learned.
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {

        // Adds nothing unless this item belongs to the tab being filled.
        if (!this.func_194125_a(tab))
            return;

        // One stack per key, in the map's iteration order; recipes marked as default research get
        // no blueprint, and each stack gets its own new tag holding only the key.
        for (String recipe : InitRecipes.STRINGRECIPES.keySet()) {
            if (!InitRecipes.STRINGRECIPES.get(recipe).isDefaultResearch()) {
                final ItemStack blueprint = new ItemStack(this);
                final NBTTagCompound tagCompound = new NBTTagCompound();
                tagCompound.func_74778_a("recipe", recipe);
                blueprint.func_77982_d(tagCompound);
                items.add(blueprint);
            }
        }
	}

}
